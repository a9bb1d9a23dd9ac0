/*
 * Describes one entry with a name, a number, three price strings, an int type code and a list of
 * OilGunB entries, and extends Form with plain accessors only.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

import java.util.List;

public class OilB extends Form {

    private String oilName;//燃油名称
    private String oilNo;//编号
    /**
     * The prices are strings, so any comparison or arithmetic needs parsing first. Compared as
     * text, "10.5" sorts before "9.8".
     */
    private String priceOfficial;//官方价格
    private String priceGun;//枪支价格
    private String priceYfq;
    /**
     * oilType is an int and reads 0 when never set, and nothing here maps its values to anything.
     */
    private int oilType;

    private List<OilGunB> gunNos;//枪支编号

    public List<OilGunB> getGunNos() {
        return gunNos;
    }

    public String getOilName() {
        return oilName;
    }

    public String getOilNo() {
        return oilNo;
    }

    public int getOilType() {
        return oilType;
    }

    public String getPriceGun() {
        return priceGun;
    }

    public String getPriceOfficial() {
        return priceOfficial;
    }

    public String getPriceYfq() {
        return priceYfq;
    }

    public void setGunNos(List<OilGunB> gunNos) {
        this.gunNos = gunNos;
    }

    public void setOilName(String oilName) {
        this.oilName = oilName;
    }

    public void setOilNo(String oilNo) {
        this.oilNo = oilNo;
    }

    public void setOilType(int oilType) {
        this.oilType = oilType;
    }

    public void setPriceGun(String priceGun) {
        this.priceGun = priceGun;
    }

    public void setPriceOfficial(String priceOfficial) {
        this.priceOfficial = priceOfficial;
    }

    public void setPriceYfq(String priceYfq) {
        this.priceYfq = priceYfq;
    }
}
