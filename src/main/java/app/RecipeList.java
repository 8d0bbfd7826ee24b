/*
 * Shows a three-level recipe browser on a full-screen canvas: a category list, a sub-category
 * list, and a detail view with a plate image and two tabs for ingredients and method. The
 * constructor parses a bundled JSON text into CategoryBean objects in the static
 * categoryBeanVector, fills Constants.category and builds the shared customList, whose rows
 * changeList rebuilds whenever the screen field moves between levels. Key and pointer handlers
 * drive the same state: keyPressed acts according to the current screen and then forwards the key
 * to the list, while pointerPressed turns taps into key codes, tab switches or banner clicks. Top
 * and bottom banner images with their URLs are refreshed from background threads and drawn on the
 * detail view, and some back presses raise a support overlay over it.
 */
package app;

import InneractiveSDK.IADView;

import MovingBall.ApplicationMidlet;
import MovingBall.CommanFunctions;
import MovingBall.ConfigValue;
import MovingBall.Constants;
import MovingBall.CustomCanvasList;
import MovingBall.MainCanvas;
import MovingBall.ScrollableTextFieldExt;
import MovingBall.TabMenu;

import com.sm.adslib.AdsObserver;
import com.sm.adslib.GetAds;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AdsObserver so the GetAds loader can push banners back through adsReceived.
 */
public class RecipeList extends Canvas implements AdsObserver {

	/**
	 * Set in the constructor from the canvas size and read by every layout calculation; being
	 * static, a later instance overwrites them.
	 */
	public static int screenWidth;
	public static int screenHeight;
	private CustomCanvasList customList;
	private final int categoryListScreen = 0;
	private final int subCategoryListScreen = 1;
	private final int detailScreen = 2;
	/**
	 * Current level; within this class only changeList and callDetailScreen move it, and paint,
	 * keyPressed and pointerPressed branch on it.
	 */
	public int screen = categoryListScreen;
	private TabMenu tabMenu;
	private ScrollableTextFieldExt scrollFieldExt;
	/**
	 * Filled by parseJson in the constructor; list rows index into it through
	 * customList.selectedItem, so its order must match Constants.category built by createCategory.
	 */
	public static Vector categoryBeanVector;
	/**
	 * Saved when entering the sub-category list; callDetailScreen and every later step reuse it,
	 * so it must stay valid while on the sub-category or detail screen.
	 */
	private int categoryIndex = 0;
	private int subCategoryIndex = 0;

	private SubCategoryBean subCategoryBean;
	private Image recipeImage = null;
	private Image backButton;
	private Image background = null;
	private int topAddHeight = 25;
	private int bottomAddHeight = 25;
	/**
	 * Replaced by loadRecipeImages before the text field is laid out; 20 only remains if the image
	 * failed to load.
	 */
	private int recipeImageHeight = 20;
	private int pointerTouchX;
	private int pointerTouchY;
	/**
	 * Row of the last tap, or -1 for none, so the next tap on any row only selects it.
	 */
	private int previousSelectedIndexList = -1;
	/**
	 * Screens this wide or narrower get a scaled back button and plate image, a smaller text-field
	 * offset and the scrolling support text.
	 */
	int smallScreenMaxWidth = 176;
	/**
	 * Which banner is highlighted on the detail screen; up sets the top one, down the bottom one,
	 * and the select key then opens that banner's URL.
	 */
	private boolean isTopSelected;
	private boolean isBottomSelected;

	/**
	 * Replaced from ad threads and read while painting and hit-testing; null means the banner is
	 * neither drawn nor tappable.
	 */
	private static Image topAdd;
	private static Image bottomAdd;
	private static Image messageBox;

	private static String topAddURL = "";
	private static String bottomAddURL = "";

	/**
	 * Offset given to the last drawBottom call, so pointerPressed tests the bottom banner where it
	 * was actually drawn.
	 */
	private static int bottomAddCord;
	public GetAds getAds = null;
	/**
	 * Go and Skip highlights on the support overlay; the left and right keys flip them together so
	 * exactly one is set.
	 */
	private boolean isSupportGoSelect = true;
	private boolean supportSkipSelect = false;
	public boolean isSupportScreen = false;
	private String[] helpUSRows;
	private boolean isReadAddComing = false;
	/**
	 * Y just below the support text; supportScreen updates it on every paint and pointerPressed
	 * uses it for the Go/Skip row, so taps follow the last drawn layout.
	 */
	private int supportEndYCord = 250;
	private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
			Font.SIZE_SMALL);
	private ScrollableTextFieldExt field = null;
	/**
	 * Counts back presses on every screen; on the detail screen a count divisible by 3 shows the
	 * overlay instead of leaving, if a top banner exists.
	 */
	private int supportScreenCounter = 0;
	/**
	 * Starts at 1 so the first adsReceived call fills the top slot, the second the bottom slot,
	 * and so on alternately.
	 */
	private int adsReceivedCount = 1;
	int dragEventCount = 0;

	/**
	 * Order matters: categories must be parsed before the list is built from Constants.category,
	 * and the plate image height must be known before the text field is sized.
	 */
	public RecipeList() {
		// Dont show Status and soft key bar
		setFullScreenMode(true);

		screenWidth = RecipeList.this.getWidth();
		screenHeight = RecipeList.this.getHeight();

		// A fresh Vector per instance, which parseJson then appends to.
		categoryBeanVector = new Vector();
		

		getAds = new GetAds(ApplicationMidlet.midlet, ConfigValue.SmIdint,
				screenWidth, screenHeight, ConfigValue.OnOffPath, RecipeList.this);

		String fileTxt = CommanFunctions.loadTextFiles(this, "/resipes/file1.txt"); 
		parseJson(fileTxt);
		createCategory();
		loadRecipeImages("dosa.png");

		// A tenth of the screen height, used as banner height, e.g. 32 px on a 320 px screen.
		int tenPer = CommanFunctions.getPercentage(RecipeList.screenHeight, 10);
		try {
			background = Image.createImage("/Background.png");
			// Any screen other than 240x320 gets the background stretched to full screen.
			if (!(screenWidth == 240 && screenHeight == 320)) {
				background = CommanFunctions.scale(background, screenWidth,
						screenHeight);
			}

			topAdd = Image.createImage("/templateRes/topadd.png");
			// Placeholder banners are 40 px narrower than the screen, e.g. 200x32 on a 240x320
			// screen.
			topAdd = CommanFunctions.scale(topAdd, screenWidth - 40, tenPer);
			bottomAdd = Image.createImage("/templateRes/bottamad.png");
			bottomAdd = CommanFunctions
					.scale(bottomAdd, screenWidth - 40, tenPer);

			backButton = Image.createImage("/templateRes/back.png");
			if (screenWidth <= smallScreenMaxWidth) {
				backButton = CommanFunctions.scale(backButton,
						backButton.getWidth(), 30);
			}

		} catch (IOException ex) {
			ex.printStackTrace();
		}

		bottomAddHeight = bottomAdd.getHeight();

		// Adds a 5 px gap under the top banner; TabMenu.yCord is the shared top of the tab row
		// used by paint and the layout below.
		topAddHeight = TabMenu.yCord = topAdd.getHeight() + 5;

		customList = new CustomCanvasList(screenWidth, screenHeight);
		customList.CreateList("List", Constants.category, screenWidth,
				screenHeight, "LEFT", "Right");

		tabMenu = new TabMenu(Constants.tabMenu, screenWidth);

		// Construct a new ScrollableTextField.
		scrollFieldExt = new ScrollableTextFieldExt();
		// Space left under banner, tabs, image and gaps, e.g. height 320, yCord 37, image 60,
		// bottom banner 32 gives 320-(37+T+20+60+32) = 171-T for tab height T.
		int fieldHeight = screenHeight
				- (TabMenu.yCord + TabMenu.tabHeight + 20 + recipeImageHeight + bottomAddHeight);
		scrollFieldExt.setWidthHeight(
				CommanFunctions.getPercentage(RecipeList.this.getWidth(), 95), fieldHeight);
		// Places the text 5 px below the plate image, which paint draws at yCord + tabHeight + 10.
		scrollFieldExt.setXYCordinate(5, TabMenu.yCord + TabMenu.tabHeight + 15
				+ recipeImageHeight);

		// For Support

		field = new ScrollableTextFieldExt();
		// Scrolling version of the help text, used by the overlay only on screens 128 px wide or
		// less.
		field.setWidthHeight(screenWidth - 20, screenHeight - 50);

		field.setText(Constants.HelpUS);

		// Pre-wrapped rows of the same text, drawn line by line by the overlay on wider screens.
		helpUSRows = CommanFunctions.getTextRows(Constants.HelpUS, font,
				screenWidth - 20);

		// Fetches banners once now; the timer thread below repeats this.
		getAdd();
		advertisementTimer();

	}

	
	/**
	 * Starts a thread that sleeps 30 seconds and fetches banners, in an endless loop; the first
	 * fetch already happened in the constructor.
	 */
	private void advertisementTimer()
	{
		Thread timer = new Thread(new Runnable() {
            public void run() {
                try {
                    while (true) {
                        Thread.sleep(30000);
                        getAdd();
                    }
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
        });
        timer.start();
	}
	private void getAdd()
	{
		// When the two ApplicationMidlet strings match ignoring case, GetAds delivers banners
		// through adsReceived; otherwise they are fetched directly via IADView.
		if (ApplicationMidlet.isRFWP.equalsIgnoreCase(ApplicationMidlet.pasString)) {
			getAds.getAdsBannerInThread();
	}else{
			getAddFromInner();
	}
	}
	/**
	 * Makes two separate banner requests, one per slot; each result holds the image at 0 and its
	 * click URL at 1. topAddHeight and the text-field position are left as they were.
	 */
	private void getAddFromInner() {
		Thread inThread = new Thread(new Runnable() {
			public void run() {

				try {

					Vector topAdData = IADView
							.getBannerAdData(ApplicationMidlet.midlet);

					if (topAdData != null) {
						topAdd = (Image) topAdData.elementAt(0);
						System.out.println("topAdd  " + topAdd.getHeight());
						topAddURL = (String) topAdData.elementAt(1);
					}

					Vector bottomAdData = IADView
							.getBannerAdData(ApplicationMidlet.midlet);

					if (bottomAdData != null) {
						bottomAdd = (Image) bottomAdData.elementAt(0);
						bottomAddURL = (String) bottomAdData.elementAt(1);
					}
					// One repaint after both slots are updated.
					myPaint();
				} catch (Exception e) {
				}
			}
		});
		inThread.start();
	}

	@Override
	public void adsReceived(Vector vector) {
		try {
			System.out.println("adsReceived " + vector);
			if (vector != null && vector.size() >= 2) {
				if(adsReceivedCount%2 != 0){
					topAdd = (Image) vector.elementAt(0);
					if (topAdd != null) {
						// Unlike the constructor, no 5 px gap is added; the text field is moved to
						// follow the new banner height, dropping the 15 px gap on narrow screens.
						topAddHeight = TabMenu.yCord = topAdd.getHeight();
	
						// For Big screen
						if (screenWidth > smallScreenMaxWidth) {
							scrollFieldExt.setXYCordinate(
									5,
									TabMenu.yCord + TabMenu.tabHeight + 15
									+ recipeImageHeight);
	
						}
	
						else {
							scrollFieldExt.setXYCordinate(5, TabMenu.yCord + TabMenu.tabHeight + recipeImageHeight);
						}
					}
	
					// The URL is stored even if the image was null.
					topAddURL = (String) vector.elementAt(1);
					System.out.println("topAddURL recive " + topAddURL);
				}	else {
					bottomAdd = (Image) vector.elementAt(0);
					if (bottomAdd != null) {
						bottomAddHeight = bottomAdd.getHeight();
					}
					bottomAddURL = (String) vector.elementAt(1);

					System.out.println("bottomAddURL recive " + bottomAddURL);
				}
	
			}
			myPaint();
			adsReceivedCount++;
		} catch (Exception e) {
		}

	}

	

	/**
	 * Errors are ignored, so the banners already shown stay in place.
	 */
	@Override
	public void adsReceivedError(int errorCode) {
		
		
	}

	/**
	 * Expects
	 * {"Recipes-app":{"category":[{"Name","subcategory":[{"Name","Img","Ingredients","Method"}]}]}};
	 * each nested value is read as text and parsed again. A missing key gives empty text, which
	 * fails to parse and ends the whole parse, keeping categories already added.
	 */
	private void parseJson(String jsonTxt) {
		try {
			JSONObject jsonObject = new JSONObject(jsonTxt);
			String recipesApp = getJsonString(jsonObject, "Recipes-app");
			jsonObject = new JSONObject(recipesApp);

			String category = getJsonString(jsonObject, "category");
			JSONArray jsonArray = new JSONArray(category);
			int len = jsonArray.length();
			int subCategoryLength = 0;
			for (int i = 0; i < len; i++) {
				jsonObject = jsonArray.getJSONObject(i);
				CategoryBean categoryBean = new CategoryBean();
				String categoryStr = getJsonString(jsonObject, "Name");
				categoryBean.setCategoryName(categoryStr);
				String subcategory = getJsonString(jsonObject, "subcategory");
				JSONArray subJsonArray = new JSONArray(subcategory);
				subCategoryLength = subJsonArray.length();
				for (int j = 0; j < subCategoryLength; j++) {
					JSONObject subJsonObject = subJsonArray.getJSONObject(j);
					SubCategoryBean subCategoryBean = new SubCategoryBean();
					String name = getJsonString(subJsonObject, "Name");
					subCategoryBean.setSubCategoryName(name);
					String img = getJsonString(subJsonObject, "Img");
					subCategoryBean.setImageName(img);
					
					String ingredients = getJsonString(subJsonObject, "Ingredients");
					subCategoryBean.setIngredients(ingredients);
					
					String method = getJsonString(subJsonObject, "Method");
					subCategoryBean.setMethod(method);
					
					categoryBean.setSubCategoryVector(subCategoryBean);
				}
				categoryBeanVector.addElement(categoryBean);
			}	
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Loads /Plates/<name>; on failure the previous image and height stay.
	 */
	private void loadRecipeImages(String imgName) {
		try {
			System.out.println("/Plates/" + imgName);
			recipeImage = Image.createImage("/Plates/" + imgName);
			// Narrow screens shrink the image to 20% of the width and 15% of the height.
			if (screenWidth <= smallScreenMaxWidth) {
				recipeImage = CommanFunctions.scale(recipeImage,
						CommanFunctions.getPercentage(screenWidth, 20),
						CommanFunctions.getPercentage(screenHeight, 15));
			}
			recipeImageHeight = recipeImage.getHeight();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Builds list labels in categoryBeanVector order, so a row index is also the bean index.
	 */
	private void createCategory() {
		Constants.category = new String[categoryBeanVector.size()];
		CategoryBean categoryBean = null;
		for (int i = 0; i < categoryBeanVector.size(); i++) {
			categoryBean = (CategoryBean) categoryBeanVector.elementAt(i);
			Constants.category[i] = categoryBean.getCategoryName();
		}
	}

	/**
	 * Returns empty text when the key is missing or not readable as a string.
	 */
	private String getJsonString(JSONObject jsonObject, String str) {
		String value = "";
		try {
			value = jsonObject.getString(str);
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return value;
	}

	/**
	 * Background first, then the screen's content, and the support overlay last so it covers
	 * everything.
	 */
	protected void paint(Graphics g) {
		drawBackground(g);
		if (screen == categoryListScreen || screen == subCategoryListScreen) {
			customList.paint(g);
		} else if (screen == detailScreen) {
			if (recipeImage != null) {
				g.drawImage(recipeImage, screenWidth / 2,
						TabMenu.yCord + TabMenu.tabHeight + 10,
						Graphics.TOP | Graphics.HCENTER);
			}
			tabMenu.paint(g);

			scrollFieldExt.paint(g);

			// Restores the full-screen clip before banners are drawn outside the text area.
			g.setClip(0,0,screenWidth,screenHeight);
			drawTop(g);
			// Offset 0 draws the bottom banner flush with the screen bottom and records 0 for
			// hit-testing.
			drawBottom(g,0);
			// The back button is only drawn on touch devices.
			if (MainCanvas.isTouchEnable) {
				g.drawImage(backButton, screenWidth, screenHeight,
						Graphics.RIGHT | Graphics.BOTTOM);
			}
		}

		if (isSupportScreen) {
			// The overlay draws the top banner, so it is skipped while none exists.
			if (topAdd != null) {
				supportScreen(g);
			}
		}

	}

	private void drawBackground(Graphics g) {
		g.setColor(0xffffff);
		g.fillRect(0, 0, screenWidth, screenHeight);
		if (background != null) {
			g.drawImage(background, screenWidth / 2, screenHeight / 2,
					Graphics.VCENTER | Graphics.HCENTER);
		}
	}

	/**
	 * A selected top banner gets a full-width band 5 px taller than the image behind it.
	 */
	private void drawTop(Graphics g) {
		if (topAdd != null) {
			if (isTopSelected) {
				g.setColor(Constants.selectedAdsColorCode);
				g.fillRect(0, 0, screenWidth, topAdd.getHeight() + 5);
			}
			g.drawImage(topAdd, screenWidth / 2, 1, Graphics.TOP
					| Graphics.HCENTER);
		}
	}

	/**
	 * cord lifts the banner off the bottom edge; the highlight band adds 2 px above and below,
	 * e.g. height 32, cord 0, screen 320 fills y 286 to 322.
	 */
	public void drawBottom(Graphics g,int cord) {
		bottomAddCord = cord;
		if (bottomAdd != null) {
			if (isBottomSelected) {
				g.setColor(Constants.selectedAdsColorCode);
				g.fillRect(0, screenHeight - (bottomAdd.getHeight() + cord + 2),
						screenWidth, bottomAdd.getHeight() + 4);
			}
			g.drawImage(bottomAdd, screenWidth / 2, screenHeight - (cord),
					Graphics.BOTTOM | Graphics.HCENTER);
		}
	}

	protected void keyPressed(int keyCode) {
		
		switch (keyCode) {
		// This key does nothing here but is still forwarded to a list below.
		case -6:

			break;
		// Back: ignored while the overlay is up; detail goes back to its sub-category list (or
		// raises the overlay), sub-category goes to categories, categories returns to the main
		// canvas.
		case -7:
			if (!isSupportScreen) {
				isTopSelected = false;
				isBottomSelected = false;
				// show support Screen
				supportScreenCounter++;
				if (screen == detailScreen && !isSupportScreen) {
					if (topAdd != null && supportScreenCounter % 3 == 0) {
						isSupportScreen = true;
					} else {
						changeList();
					}

				} else if (screen == subCategoryListScreen) {
					changeList();
				}else if(screen == categoryListScreen){
					ApplicationMidlet.midlet.callMainCanvas();	
				}
				
			}
			break;
		// Select: on the overlay, Go opens the top banner URL and Skip leaves the detail view;
		// otherwise it moves one level deeper or opens the highlighted banner.
		case -5:
			if (isSupportScreen) {
				if (isSupportGoSelect) {
					isSupportScreen = false;
					ApplicationMidlet.midlet.iOpenUrl(topAddURL);
				} else {
					isSupportScreen = false;
					// The overlay only appears on the detail screen, so this returns to the
					// sub-category list.
					changeList();
				}
			} else {
				if (screen == categoryListScreen) {
					changeList();
				} else if (screen == subCategoryListScreen) {
					callDetailScreen();
				} else if (screen == detailScreen)
				{
					if (isTopSelected) {
						ApplicationMidlet.midlet.iOpenUrl(topAddURL);
					} else if (isBottomSelected) {
						ApplicationMidlet.midlet.iOpenUrl(bottomAddURL);
					}

				}
			}
			break;
		// Right: moves the overlay highlight to Skip, or shows the method tab on the detail
		// screen.
		case -4:
			if (isSupportScreen) {
				if (!supportSkipSelect) {
					isSupportGoSelect = false;
					supportSkipSelect = true;
				}
			} else {
				if (screen == detailScreen) {

					if (subCategoryBean != null) {
						String method = subCategoryBean.getMethod();
						scrollFieldExt.setText(method);
					}
					tabMenu.goRight();
				}
			}
			break;
		// Left: moves the overlay highlight to Go, or shows the ingredients tab on the detail
		// screen.
		case -3:
			if (isSupportScreen) {
				if (!isSupportGoSelect) {
					isSupportGoSelect = true;
					supportSkipSelect = false;
				}
			} else {
				if (screen == detailScreen) {
					if (subCategoryBean != null) {
						String ingredients = subCategoryBean.getIngredients();
						scrollFieldExt.setText(ingredients);
					}
					tabMenu.goLeft();
				}
			}
			break;
		// Down: on narrow screens with the overlay up it scrolls the help text; on the detail view
		// it scrolls the recipe and highlights the bottom banner.
		case -2:
			if (screenWidth <= smallScreenMaxWidth && isSupportScreen) {
				field.scrollDown();
			} else {
				if (screen == detailScreen) {
					scrollFieldExt.scrollDown();
					isTopSelected = false;
					isBottomSelected = true;
				}
			}
			break;
		// Up: the mirror of down, highlighting the top banner.
		case -1:
			if (screenWidth <= smallScreenMaxWidth && isSupportScreen) {
				field.scrollUp();
			} else {
				if (screen == detailScreen) {
					scrollFieldExt.scrollUp();
					isTopSelected = true;
					isBottomSelected = false;
				}
			}

			break;
		case 49:

			break;
		}
		// This runs after the switch, so a fire key that has just rebuilt the list is also passed
		// to the new list. A key that moves or rebuilds the list forgets the last tapped row.
		if ((screen == categoryListScreen)
				|| (screen == subCategoryListScreen)) {
			previousSelectedIndexList = -1;
			customList.keyPressed(keyCode);
			System.out.println("call customList keyPressed "
					+ customList.selectedItem);
		}
		myPaint();
	}

	/**
	 * Rebuilds customList for the new level; going back to sub-categories reuses
	 * Constants.subCategory built when the category was entered.
	 */
	private void changeList() {
		System.out.println("changeList " + screen);
		if (screen == categoryListScreen) {
			screen = subCategoryListScreen;

			// Read before CreateList replaces the rows, since selectedItem refers to the category
			// list.
			categoryIndex = customList.selectedItem;
			System.out.println("categoryIndex " + categoryIndex);
			CategoryBean categoryBean = (CategoryBean) categoryBeanVector
					.elementAt(categoryIndex);
			Vector subCategoryVector = categoryBean.getSubCategoryVector();
			Constants.subCategory = new String[subCategoryVector.size()];
			for (int i = 0; i < subCategoryVector.size(); i++) {
				SubCategoryBean subCategory = (SubCategoryBean) subCategoryVector
						.elementAt(i);
				Constants.subCategory[i] = subCategory.getSubCategoryName();
			}

			customList.CreateList("List", Constants.subCategory, screenWidth,
					screenHeight, "LEFT", "Right");

		} else if (screen == subCategoryListScreen) {
			screen = categoryListScreen;
			customList.CreateList("List", Constants.category, screenWidth,
					screenHeight, "LEFT", "Right");

		} else if (screen == detailScreen) {

			screen = subCategoryListScreen;
			customList.CreateList("List", Constants.subCategory, screenWidth,
					screenHeight, "LEFT", "Right");
		}
	}

	/**
	 * Opens the selected recipe always on the ingredients tab and loads its plate image;
	 * categoryIndex must still hold the category chosen earlier.
	 */
	private void callDetailScreen() {
		subCategoryIndex = customList.selectedItem;
		System.out.println("subCategoryIndex " + subCategoryIndex);
		tabMenu.setSelectedTab(0);

		CategoryBean categoryBean = (CategoryBean) categoryBeanVector
				.elementAt(categoryIndex);
		Vector subCategoryVector = categoryBean.getSubCategoryVector();
		subCategoryBean = ((SubCategoryBean) subCategoryVector
				.elementAt(subCategoryIndex));
		String ingredients = subCategoryBean.getIngredients();
		scrollFieldExt.setText(ingredients);
		loadRecipeImages(subCategoryBean.getImageName());
		screen = detailScreen;

	}

	/**
	 * Public so ad threads and handlers can ask for a repaint.
	 */
	public void myPaint() {
		repaint();
	}

	/**
	 * Saves the press point for pointerDragged, then tests the overlay buttons, list rows, back
	 * button, tabs and banners in that order.
	 */
	protected void pointerPressed(int x, int y) {
		pointerTouchX = x;
		pointerTouchY = y;
		if (isSupportScreen) {
			// Go spans x 15 to 74 and Skip the 60 px ending 12 px from the right edge, e.g. 168 to
			// 227 on a 240 px screen, in the 25 px below supportEndYCord.
			if (y > supportEndYCord && y < supportEndYCord + 25) {
				System.out.println("in y range");
				if (x >= 15 && x < 75) {
					isSupportScreen = false;
					ApplicationMidlet.midlet.iOpenUrl(topAddURL);
				} else if (x >= screenWidth - 72 && x < screenWidth - 12) {
					System.out.println("press Skip");
					isSupportScreen = false;
					changeList();
				}
			}
		} else {

			if (screen == categoryListScreen || screen == subCategoryListScreen) {
				int index = customList.getSelectedListIndex(x, y);
				if (index != -1) {
					if (index != previousSelectedIndexList) {
						customList.selectedItem = index;
						previousSelectedIndexList = index;

					} else {
						// second tap on the same item acts as select
						previousSelectedIndexList = -1;
						// Acts like the select key, which may move to another screen before the
						// checks below.
						this.keyPressed(-5);
					}
				}
			}

			// The back corner is tested on every screen, not only where the button is drawn.
			if (x > (screenWidth - backButton.getWidth())
					&& y > (screenHeight - backButton.getHeight())) {
				keyPressed(-7);
			}

			// Screen is read again, so a tap that just opened the detail view is also checked
			// against the tabs.
			if (screen == detailScreen) {
				int selectedTab = tabMenu.getSelectedTab();
				int tappedTab = tabMenu.getSelectedIndex(x, y);

				// Tapping a tab left of the current one shows ingredients, right of it shows
				// method.
				if (selectedTab != tappedTab && tappedTab != -1) {
					if (selectedTab > tappedTab) {
						if (subCategoryBean != null) {
							String ingredients = subCategoryBean
									.getIngredients();
							scrollFieldExt.setText(ingredients);
						}

						tabMenu.goLeft();
					} else {
						if (subCategoryBean != null) {
							String method = subCategoryBean.getMethod();
							scrollFieldExt.setText(method);
						}

						tabMenu.goRight();
					}

				}
			}

			// The top banner is drawn from y 1 and centred, so the hit box uses its current size.
			if (topAdd != null && y > 1 && y < topAdd.getHeight()
					&& x > (screenWidth / 2 - topAdd.getWidth() / 2)
					&& x < (screenWidth / 2 + topAdd.getWidth() / 2)) {
				ApplicationMidlet.midlet.iOpenUrl(topAddURL);
			}

			// Bottom Add

			if (bottomAdd != null
					&& y > (screenHeight - (bottomAdd.getHeight() + bottomAddCord))
					&& y < screenHeight - (bottomAddCord)
					&& x < screenWidth - backButton.getWidth()) {
				ApplicationMidlet.midlet.iOpenUrl(bottomAddURL);
			}

		}

		myPaint();
	}

	/**
	 * Scrolls only inside the text area between the image and the bottom banner; direction is
	 * measured from the press point, not the previous drag point.
	 */
	protected void pointerDragged(int x, int y) {
		System.out.println("pointerDragged");
		if (screen == detailScreen) {
			System.out.println("pointerDragged");
			if (y > TabMenu.yCord + TabMenu.tabHeight+(20+recipeImageHeight)
					&& y < screenHeight - bottomAddHeight) {
				dragEventCount++;
				System.out.println("pointerDragged " + dragEventCount);
				
				// scroll only on every second drag event
				if(dragEventCount%2 == 0){
				if (y > pointerTouchY) {
					scrollFieldExt.scrollDown();
				} else {

					scrollFieldExt.scrollUp();
				}
			}
			}
		}
	}

	/**
	 * Screens wider than 128 px get a box from screenHeight/2-100 down to 50 px under
	 * supportEndYCord, e.g. 60 to 300 on a 320 screen; narrower screens get a near-full-screen box
	 * with the scrolling help field.
	 */
	private void supportScreen(Graphics g) {

		if (screenWidth > 128) {

			g.setColor(0);

			g
					.fillRect(5, screenHeight / 2 - 100, screenWidth - 10,
							supportEndYCord + 50
									- (screenHeight / 2 - 100));

			g.setColor(0xffffff);

			g
					.fillRect(7, screenHeight / 2 - 98, screenWidth - 14,
							supportEndYCord + 46
									- (screenHeight / 2 - 98));

		} else {
			g.setClip(0, 0, screenWidth, screenHeight);
			g.setColor(0);

			g.fillRect(1, 10, screenWidth - 2, screenHeight - 20);

			g.setColor(0xffffff);

			g.fillRect(3, 12, screenWidth - 6, screenHeight - 24);
			g.setClip(0, 0, screenWidth, screenHeight);

		}

		g.drawImage(topAdd, screenWidth / 2, screenHeight / 2 - 90,
				Graphics.TOP | Graphics.HCENTER);

		g.setColor(0);
		g.setFont(font);

		// Text starts 5 px below the banner, which is drawn from screenHeight/2-90.
		int yCord = screenHeight / 2 - 85 + topAdd.getHeight();

		if (screenWidth > 128) {

			for (int i = 0; i < helpUSRows.length; i++) {
				g.drawString(helpUSRows[i], screenWidth / 2, yCord,
						Graphics.TOP | Graphics.HCENTER);
				yCord += font.getHeight() + 2;
			}

			// Updated every paint so the buttons and pointerPressed follow the wrapped text
			// length.
			supportEndYCord = yCord;
		} else {
			g.translate(5, 10);
			field.paint(g);
			g.translate(-5, -10);
			// Narrow screens use a fixed button row 50 px above the bottom.
			yCord = supportEndYCord = screenHeight - 50;
		}

		g.setClip(0, 0, screenWidth, screenHeight);
		// for GO
		if (screenWidth > 128) {

			// The selected button is filled in magenta with white text; the other is only
			// outlined.
			if (isSupportGoSelect) {
				g.setColor(0xff00ff);
				g.fillRect(10, yCord + 5, 60, 25);
				g.setColor(0xffffff);
				g.drawString("Go", 15, yCord + 5 + 3, Graphics.TOP
						| Graphics.LEFT);

			} else {
				g.setColor(0);
				g.drawRect(10, yCord + 5, 60, 25);

				g.drawString("Go", 15, yCord + 5 + 3, Graphics.TOP
						| Graphics.LEFT);
			}

			// for Skip

			if (supportSkipSelect) {
				g.setColor(0xff00ff);
				g.fillRect(screenWidth - 72, yCord + 5, 60, 25);
				g.setColor(0xffffff);
				g.drawString("Skip", screenWidth - 62 - 5, yCord + 5 + 3,
						Graphics.TOP | Graphics.LEFT);

			} else {
				g.setColor(0);
				g.drawRect(screenWidth - 72, yCord + 5, 60, 25);
				g.drawString("Skip", screenWidth - 62 - 5, yCord + 5 + 3,
						Graphics.TOP | Graphics.LEFT);

			}
		} else {
			if (isSupportGoSelect) {
				g.setColor(0xff00ff);
				g.fillRect(10, yCord + 5, 50, 25);
				g.setColor(0xffffff);
				g.drawString("Go", 15, yCord + 5 + 3, Graphics.TOP
						| Graphics.LEFT);

			} else {
				g.setColor(0);
				g.drawRect(10, yCord + 5, 50, 25);

				g.drawString("Go", 15, yCord + 5 + 3, Graphics.TOP
						| Graphics.LEFT);
			}

			// for Skip

			if (supportSkipSelect) {
				g.setColor(0xff00ff);
				g.fillRect(screenWidth - 62, yCord + 5, 50, 25);
				g.setColor(0xffffff);
				g.drawString("Skip", screenWidth - 57, yCord + 5 + 3,
						Graphics.TOP | Graphics.LEFT);

			} else {
				g.setColor(0);
				g.drawRect(screenWidth - 62, yCord + 5, 50, 25);
				g.drawString("Skip", screenWidth - 57, yCord + 5 + 3,
						Graphics.TOP | Graphics.LEFT);

			}

		}

	}

}
