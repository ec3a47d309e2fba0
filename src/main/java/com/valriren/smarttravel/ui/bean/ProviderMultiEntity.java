/*
 * Row model for the home multi-type list. The type code fixed in the constructor decides which
 * provider draws the row. The other fields carry row data such as tab beans, list beans, a single
 * list bean, a name, an age and an image string.
 */
package com.valriren.smarttravel.ui.bean;

import java.util.List;

public class ProviderMultiEntity {

    /**
     * getType returns one of these codes, and the adapter matches it against each provider's
     * getItemViewType, as ADItemProvider does with AD and TitleItemProvider does with TITLE.
     */
    public static final int TITLE = 1;
    public static final int AD = 2;
    public static final int MENU = 3;
    public static final int TAB = 4;
    public static final int LIST = 5;

    /**
     * The type is set only in the constructor and has no setter, so a row's kind cannot change
     * after it is created.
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

    public int getType() {
        return type;
    }

    public ProviderMultiEntity(int type) {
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

    public HomeListBean getHomeListBean() {
        return homeListBean;
    }

    public void setHomeListBean(HomeListBean homeListBean) {
        this.homeListBean = homeListBean;
    }

    private HomeListBean homeListBean;

    /**
     * Creates an empty HomeMenuBean on the first call and returns that same instance afterwards.
     * Callers therefore never get null and can fill it in place; there is no setter.
     */
    public HomeMenuBean getMenuBean() {

        if (null==menuBean){
            menuBean=new HomeMenuBean();
        }
        return menuBean;
    }

    private HomeMenuBean menuBean;
}
