/*
 * Holds one recipe's name, plate image file name, ingredients text and method text, filled by
 * RecipeList.parseJson and read when building the sub-category list and the detail view.
 */
package app;

public class SubCategoryBean {
    /**
     * Each field starts as empty text, so an unfilled bean yields empty text rather than null.
     */
    private String subCategoryName = "";
    private String Ingredients = "";
    private String Method = "";
    private String imageName = "";

    public String getIngredients() {
        return Ingredients;
    }

    public void setIngredients(String Ingredients) {
        this.Ingredients = Ingredients;
    }

    public String getMethod() {
        return Method;
    }

    public void setMethod(String Method) {
        this.Method = Method;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        System.out.println("setImageName " + imageName);
        this.imageName = imageName;
    }

    
}
