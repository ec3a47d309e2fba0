/*
 * Row model for the SeaProviderMultiAdapter list, shaped like ProviderMultiEntity. A type code
 * fixed in the constructor picks the provider, and other fields carry tab, list and header trend
 * data. Its codes use the same values, 1 to 5, as ProviderMultiEntity but are defined separately.
 */
package com.valriren.smarttravel.ui.bean;

import java.util.List;

public class SeaMultiEntity {

    public static final int TITLE = 1;
    public static final int AD = 2;
    public static final int MENU = 3;
    public static final int TAB = 4;
    public static final int LIST = 5;

    /**
     * There is no setter, so the value given to the constructor is what getItemType returns for
     * this row.
     */
    private int type;
    private int age;
    private String name;

    private String imgServiceUr;

    private List<HomeTabBean> HomeTabBean;

    public String getImgServiceUr() {
        return imgServiceUr;
    }

    public void setImgServiceUr(String imgServiceUr) {
        this.imgServiceUr = imgServiceUr;
    }

    public List<HomeTabBean> getHomeTabBean() {
        return HomeTabBean;
    }

    public void setHomeTabBean(List<HomeTabBean> homeTabBean) {
        HomeTabBean = homeTabBean;
    }

    public List<HomeListBean> getHomeList() {
        return homeList;
    }

    public void setHomeList(List<HomeListBean> homeList) {
        this.homeList = homeList;
    }

    private List<HomeListBean> homeList;

    /**
     * Returns the stored list as it is, which is null until setHeardBean is called.
     */
    public List<ServiceAreaBean.Trend> getHeardBean() {
        return heardBean;
    }

    public void setHeardBean(List<ServiceAreaBean.Trend> heardBean) {
        this.heardBean = heardBean;
    }

    private List<ServiceAreaBean.Trend> heardBean;

    public int getType() {
        return type;
    }

    public SeaMultiEntity(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }


    /**
     * Creates one HomeMenuBean on first use and keeps returning it. The result is never null, and
     * edits made to it stay on this entity.
     */
    public HomeMenuBean getMenuBean() {

        if (null==menuBean){
            menuBean=new HomeMenuBean();
        }
        return menuBean;
    }

    private HomeMenuBean menuBean;
}
