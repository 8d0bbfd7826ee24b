package app;

import java.util.Vector;

/**
 * A category of recipes: its name and its SubCategoryBeans in the order they were added.
 */
public class CategoryBean {
    private String categoryName = "";
    private Vector subCategoryVector = new Vector();

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Vector getSubCategoryVector() {
        return subCategoryVector;
    }

    public void setSubCategoryVector(SubCategoryBean subCategoryBean) {
        subCategoryVector.addElement(subCategoryBean);
    }
}
