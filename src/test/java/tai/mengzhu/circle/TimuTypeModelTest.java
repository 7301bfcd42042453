/*
 * Checks that TimuTypeModel.getData1 and getData2 each give three entries and getData3 gives
 * seven, whose content fields equal the asset files a1/a1.txt to a1/a7.txt read as UTF-8 from the
 * source tree.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import tai.mengzhu.circle.entity.TimuTypeModel;

@RunWith(RobolectricTestRunner.class)
public class TimuTypeModelTest {

    @Test
    public void subjectsAndArticlesWithTheirAssetBodies() throws Exception {
        assertEquals(3, TimuTypeModel.getData1().size());
        assertEquals(3, TimuTypeModel.getData2().size());
        List<TimuTypeModel> articles = TimuTypeModel.getData3();
        assertEquals(7, articles.size());
        for (int i = 0; i < 7; i++) {
            // Uses i + 1 because the files are numbered from 1; the path is relative to the
            // working directory.
            byte[] body = Files.readAllBytes(Paths.get("src/main/assets/a1/a" + (i + 1) + ".txt"));
            assertEquals(new String(body, StandardCharsets.UTF_8), articles.get(i).content);
        }
    }
}
