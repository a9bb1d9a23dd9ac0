/*
 * Passes a list of product images, an index into that list and a URL between screens as plain
 * get/set fields.
 */
package com.app.baseproduct.form;

import com.app.baseproduct.model.bean.ProductImagesB;
import com.app.model.form.Form;

import java.util.List;

public class GoToBigImgForm extends Form {
    private List<ProductImagesB> imagesBS;
    private String url;

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public List<ProductImagesB> getImagesBS() {
        return imagesBS;
    }

    public void setImagesBS(List<ProductImagesB> imagesBS) {
        this.imagesBS = imagesBS;
    }

    /**
     * Defaults to 0, and no check ties it to the size of imagesBS.
     */
    private int selectIndex;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
