/*
 * Started without the JAD, so getAppProperty("RFWP") is null and isRFWP is "". Once RecipeList's
 * static bottom URL is filled, both banner URLs must carry IADView's prefix and differ.
 */
package app;

import static app.Phone.get;
import static app.Phone.key;
import static app.Phone.waitUntil;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InnerAdsTest {

	@Test
	public void withoutRfwpTheBannersComeFromIadView() throws Exception {
		Phone.start();
		key(-5);
		waitUntil(() -> !"".equals(get(RecipeList.class, "bottomAddURL")));
		String top = (String) get(RecipeList.class, "topAddURL");
		String bottom = (String) get(RecipeList.class, "bottomAddURL");
		assertTrue(top.startsWith("http://localhost/inneractive/"));
		assertTrue(bottom.startsWith("http://localhost/inneractive/"));
		assertNotEquals(top, bottom);
	}
}
