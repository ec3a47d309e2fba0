/*
 * Turns a layout resource id plus an inflated root view into the matching binding implementation
 * object for this module's 120 data-bound layouts, and answers the reverse lookups from tag string
 * to layout id and from binding-variable id to name. A resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a dense local number from 1 to 120. getDataBinder switches on
 * that number for 1 to 50 and hands 51 to 100 and 101 to 120 to two private helpers. Every match
 * also requires the root view's tag to equal the exact string "layout/<name>_0", otherwise it
 * throws. getLayoutId reads InnerLayoutIdLookup, convertBrIdToString reads InnerBrLookup, and
 * collectDependencies returns two further mappers for layouts this one does not know.
 */
package com.valriren.smarttravel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.databinding.ActivityAboutBindingImpl;
import com.valriren.smarttravel.databinding.ActivityAddCarBindingImpl;
import com.valriren.smarttravel.databinding.ActivityCarAddBindingImpl;
import com.valriren.smarttravel.databinding.ActivityCarAddInfoBindingImpl;
import com.valriren.smarttravel.databinding.ActivityCarAddLicenseBindingImpl;
import com.valriren.smarttravel.databinding.ActivityCarDetailsBindingImpl;
import com.valriren.smarttravel.databinding.ActivityCarListBindingImpl;
import com.valriren.smarttravel.databinding.ActivityCarPassMangerBindingImpl;
import com.valriren.smarttravel.databinding.ActivityCarServiceBindingImpl;
import com.valriren.smarttravel.databinding.ActivityCarTrafficRecordBindingImpl;
import com.valriren.smarttravel.databinding.ActivityChangePasswordBindingImpl;
import com.valriren.smarttravel.databinding.ActivityCitySelectBindingImpl;
import com.valriren.smarttravel.databinding.ActivityCommonWebviewBindingImpl;
import com.valriren.smarttravel.databinding.ActivityDomainBindingImpl;
import com.valriren.smarttravel.databinding.ActivityEtcExpandBindingImpl;
import com.valriren.smarttravel.databinding.ActivityEtcServiceScopeBindingImpl;
import com.valriren.smarttravel.databinding.ActivityFavoritesBindingImpl;
import com.valriren.smarttravel.databinding.ActivityFeedbackBindingImpl;
import com.valriren.smarttravel.databinding.ActivityFilamentBindingImpl;
import com.valriren.smarttravel.databinding.ActivityGradeBindingImpl;
import com.valriren.smarttravel.databinding.ActivityLoginBindingImpl;
import com.valriren.smarttravel.databinding.ActivityLookBindingImpl;
import com.valriren.smarttravel.databinding.ActivityMainAaBindingImpl;
import com.valriren.smarttravel.databinding.ActivityMainBindingImpl;
import com.valriren.smarttravel.databinding.ActivityMeessageBindingImpl;
import com.valriren.smarttravel.databinding.ActivityMileageBindingImpl;
import com.valriren.smarttravel.databinding.ActivityMileageDetailsBindingImpl;
import com.valriren.smarttravel.databinding.ActivityMileageListBindingImpl;
import com.valriren.smarttravel.databinding.ActivityNavRecordBindingImpl;
import com.valriren.smarttravel.databinding.ActivityNaviEndBindingImpl;
import com.valriren.smarttravel.databinding.ActivityNetErrorBindingImpl;
import com.valriren.smarttravel.databinding.ActivityOffAcountBindingImpl;
import com.valriren.smarttravel.databinding.ActivityOffCommitBindingImpl;
import com.valriren.smarttravel.databinding.ActivityOffPhoneCodeBindingImpl;
import com.valriren.smarttravel.databinding.ActivityOilChargeBindingImpl;
import com.valriren.smarttravel.databinding.ActivityOpenInvoiceAddBindingImpl;
import com.valriren.smarttravel.databinding.ActivityOpenInvoiceBindingImpl;
import com.valriren.smarttravel.databinding.ActivityOpenInvoiceSuccessBindingImpl;
import com.valriren.smarttravel.databinding.ActivityOutsideBindingImpl;
import com.valriren.smarttravel.databinding.ActivityPassServiceBindingImpl;
import com.valriren.smarttravel.databinding.ActivityPersonInfoBindingImpl;
import com.valriren.smarttravel.databinding.ActivityQrcodeScanBindingImpl;
import com.valriren.smarttravel.databinding.ActivityRealNameAuthenticationBindingImpl;
import com.valriren.smarttravel.databinding.ActivityRealNameSuccessBindingImpl;
import com.valriren.smarttravel.databinding.ActivityRealNameUnbindBindingImpl;
import com.valriren.smarttravel.databinding.ActivityRegisterBindingImpl;
import com.valriren.smarttravel.databinding.ActivityRescueBindingImpl;
import com.valriren.smarttravel.databinding.ActivityRescueEvaluateBindingImpl;
import com.valriren.smarttravel.databinding.ActivityRescueProgressBindingImpl;
import com.valriren.smarttravel.databinding.ActivityRescueRecordBindingImpl;
import com.valriren.smarttravel.databinding.ActivityRescueSuccessBindingImpl;
import com.valriren.smarttravel.databinding.ActivityRescueUploadImgBindingImpl;
import com.valriren.smarttravel.databinding.ActivityResetPasswordBindingImpl;
import com.valriren.smarttravel.databinding.ActivityRoutePlanBindingImpl;
import com.valriren.smarttravel.databinding.ActivitySafeBindingImpl;
import com.valriren.smarttravel.databinding.ActivitySearchAddressBindingImpl;
import com.valriren.smarttravel.databinding.ActivitySearchEtcBindingImpl;
import com.valriren.smarttravel.databinding.ActivitySearchOilBindingImpl;
import com.valriren.smarttravel.databinding.ActivitySearchTrafficBindingImpl;
import com.valriren.smarttravel.databinding.ActivitySelectAddressBindingImpl;
import com.valriren.smarttravel.databinding.ActivityServiceArea3BindingImpl;
import com.valriren.smarttravel.databinding.ActivityServiceAreaBindingImpl;
import com.valriren.smarttravel.databinding.ActivityServiceAreaSearchBindingImpl;
import com.valriren.smarttravel.databinding.ActivityServiceDetailsBindingImpl;
import com.valriren.smarttravel.databinding.ActivityServiceFeedbackBindingImpl;
import com.valriren.smarttravel.databinding.ActivitySettingBindingImpl;
import com.valriren.smarttravel.databinding.ActivitySharePublishBindingImpl;
import com.valriren.smarttravel.databinding.ActivitySplashBindingImpl;
import com.valriren.smarttravel.databinding.ActivityTestHhhhhBindingImpl;
import com.valriren.smarttravel.databinding.ActivityThirdWebviewBindingImpl;
import com.valriren.smarttravel.databinding.ActivityTrafficDetailsBindingImpl;
import com.valriren.smarttravel.databinding.ActivityUploadWriteOffBindingImpl;
import com.valriren.smarttravel.databinding.ActivityVerify2BindingImpl;
import com.valriren.smarttravel.databinding.ActivityVerifyBindingImpl;
import com.valriren.smarttravel.databinding.ActivityVideoPlayerBindingImpl;
import com.valriren.smarttravel.databinding.ActivityWriteoffRecordBindingImpl;
import com.valriren.smarttravel.databinding.ActivityWxLoginBindingImpl;
import com.valriren.smarttravel.databinding.ActivityYueTongCardBindingImpl;
import com.valriren.smarttravel.databinding.DialogBusinessLicenseBindingImpl;
import com.valriren.smarttravel.databinding.DialogLimitCarBindingImpl;
import com.valriren.smarttravel.databinding.DialogOpenInvoiceBindingImpl;
import com.valriren.smarttravel.databinding.DialogPassInvoiceSelectBindingImpl;
import com.valriren.smarttravel.databinding.DialogPassSelectBindingImpl;
import com.valriren.smarttravel.databinding.DialogServiceAreaIconBindingImpl;
import com.valriren.smarttravel.databinding.FragmentCarPassRecordBindingImpl;
import com.valriren.smarttravel.databinding.FragmentFavoritesAddressBindingImpl;
import com.valriren.smarttravel.databinding.FragmentGradeTaskBindingImpl;
import com.valriren.smarttravel.databinding.FragmentHomeBindingImpl;
import com.valriren.smarttravel.databinding.FragmentHomeTabBindingImpl;
import com.valriren.smarttravel.databinding.FragmentMine2BindingImpl;
import com.valriren.smarttravel.databinding.FragmentMine3BindingImpl;
import com.valriren.smarttravel.databinding.FragmentMineBindingImpl;
import com.valriren.smarttravel.databinding.FragmentPathwaySort2BindingImpl;
import com.valriren.smarttravel.databinding.FragmentPathwaySortBindingImpl;
import com.valriren.smarttravel.databinding.FragmentRescueRecordBindingImpl;
import com.valriren.smarttravel.databinding.FragmentRescueUploadImgBindingImpl;
import com.valriren.smarttravel.databinding.FragmentRoutePlan2BindingImpl;
import com.valriren.smarttravel.databinding.FragmentRoutePlanBindingImpl;
import com.valriren.smarttravel.databinding.FragmentSearchEtcBindingImpl;
import com.valriren.smarttravel.databinding.FragmentServiceParkBindingImpl;
import com.valriren.smarttravel.databinding.FragmentShopBindingImpl;
import com.valriren.smarttravel.databinding.FragmentTrafficBindingImpl;
import com.valriren.smarttravel.databinding.FragmentUploadWriteOffBindingImpl;
import com.valriren.smarttravel.databinding.LayoutCommonListBindingImpl;
import com.valriren.smarttravel.databinding.LayoutCommonMvvmListBindingImpl;
import com.valriren.smarttravel.databinding.LayoutHomeMuneBindingImpl;
import com.valriren.smarttravel.databinding.LayoutLimitAddFooterBindingImpl;
import com.valriren.smarttravel.databinding.LayoutLogoNumberBindingImpl;
import com.valriren.smarttravel.databinding.LayoutNavTimeTitleBindingImpl;
import com.valriren.smarttravel.databinding.LayoutOffPhoneCodeBindingImpl;
import com.valriren.smarttravel.databinding.LayoutOilChargeDeteilsBindingImpl;
import com.valriren.smarttravel.databinding.LayoutPermissionExpBindingImpl;
import com.valriren.smarttravel.databinding.LayoutSearchFootBindingImpl;
import com.valriren.smarttravel.databinding.LayoutSearchHistoryFootBindingImpl;
import com.valriren.smarttravel.databinding.LayoutServiceAreaHeader2BindingImpl;
import com.valriren.smarttravel.databinding.LayoutServiceAreaHeaderBindingImpl;
import com.valriren.smarttravel.databinding.LayoutServiceAreaIconBindingImpl;
import com.valriren.smarttravel.databinding.LayoutServiceAreaSelectBindingImpl;
import com.valriren.smarttravel.databinding.LayoutTrafficSelectRouteBindingImpl;
import com.valriren.smarttravel.databinding.LayoutTrafficTipsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Returning null rather than throwing for a layout id it does not recognise is what lets a caller
 * fall back to other mappers, such as the two listed by collectDependencies. The three tables,
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch cases and InnerLayoutIdLookup, must stay in step: a layout
 * needs a constant, a put, a case and a tag entry, and leaving out any one of them breaks either
 * getDataBinder or getLayoutId for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 120 with no gaps and follow the alphabetical order of the layout
   * file names, not the order of the imports. Zero is kept free because getDataBinder reads a zero
   * from INTERNAL_LAYOUT_ID_LOOKUP as "not a layout of this module". The number also decides which
   * switch handles the layout: (n - 1) / 50 is 0 for 1 to 50, 1 for 51 to 100 and 2 for 101 to
   * 120.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDCAR = 2;

  /**
   * activity_car_add (3) and activity_add_car (2) are two separate layouts with separate numbers,
   * tags and binding classes; matching is by exact name, so neither one's tag is accepted by the
   * other's case.
   */
  private static final int LAYOUT_ACTIVITYCARADD = 3;

  private static final int LAYOUT_ACTIVITYCARADDINFO = 4;

  private static final int LAYOUT_ACTIVITYCARADDLICENSE = 5;

  private static final int LAYOUT_ACTIVITYCARDETAILS = 6;

  private static final int LAYOUT_ACTIVITYCARLIST = 7;

  private static final int LAYOUT_ACTIVITYCARPASSMANGER = 8;

  private static final int LAYOUT_ACTIVITYCARSERVICE = 9;

  private static final int LAYOUT_ACTIVITYCARTRAFFICRECORD = 10;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYCITYSELECT = 12;

  private static final int LAYOUT_ACTIVITYCOMMONWEBVIEW = 13;

  private static final int LAYOUT_ACTIVITYDOMAIN = 14;

  private static final int LAYOUT_ACTIVITYETCEXPAND = 15;

  private static final int LAYOUT_ACTIVITYETCSERVICESCOPE = 16;

  private static final int LAYOUT_ACTIVITYFAVORITES = 17;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 18;

  private static final int LAYOUT_ACTIVITYFILAMENT = 19;

  private static final int LAYOUT_ACTIVITYGRADE = 20;

  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  private static final int LAYOUT_ACTIVITYLOOK = 22;

  /**
   * activity_main sorts before activity_main_aa, so it gets 23 and the longer name 24; both sit in
   * the first block of 50 and are handled directly inside getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 23;

  private static final int LAYOUT_ACTIVITYMAINAA = 24;

  private static final int LAYOUT_ACTIVITYMEESSAGE = 25;

  private static final int LAYOUT_ACTIVITYMILEAGE = 26;

  private static final int LAYOUT_ACTIVITYMILEAGEDETAILS = 27;

  private static final int LAYOUT_ACTIVITYMILEAGELIST = 28;

  private static final int LAYOUT_ACTIVITYNAVRECORD = 29;

  private static final int LAYOUT_ACTIVITYNAVIEND = 30;

  private static final int LAYOUT_ACTIVITYNETERROR = 31;

  private static final int LAYOUT_ACTIVITYOFFACOUNT = 32;

  private static final int LAYOUT_ACTIVITYOFFCOMMIT = 33;

  private static final int LAYOUT_ACTIVITYOFFPHONECODE = 34;

  private static final int LAYOUT_ACTIVITYOILCHARGE = 35;

  /**
   * Alphabetical order puts activity_open_invoice at 36 ahead of activity_open_invoice_add at 37
   * and activity_open_invoice_success at 38, although the imports list the Add class first.
   */
  private static final int LAYOUT_ACTIVITYOPENINVOICE = 36;

  private static final int LAYOUT_ACTIVITYOPENINVOICEADD = 37;

  private static final int LAYOUT_ACTIVITYOPENINVOICESUCCESS = 38;

  private static final int LAYOUT_ACTIVITYOUTSIDE = 39;

  private static final int LAYOUT_ACTIVITYPASSSERVICE = 40;

  private static final int LAYOUT_ACTIVITYPERSONINFO = 41;

  private static final int LAYOUT_ACTIVITYQRCODESCAN = 42;

  private static final int LAYOUT_ACTIVITYREALNAMEAUTHENTICATION = 43;

  private static final int LAYOUT_ACTIVITYREALNAMESUCCESS = 44;

  private static final int LAYOUT_ACTIVITYREALNAMEUNBIND = 45;

  private static final int LAYOUT_ACTIVITYREGISTER = 46;

  private static final int LAYOUT_ACTIVITYRESCUE = 47;

  private static final int LAYOUT_ACTIVITYRESCUEEVALUATE = 48;

  private static final int LAYOUT_ACTIVITYRESCUEPROGRESS = 49;

  /**
   * Last number of the first block: (50 - 1) / 50 = 0, so activity_rescue_record is resolved by
   * the switch inside getDataBinder, and its case must stay there if the numbering is kept.
   */
  private static final int LAYOUT_ACTIVITYRESCUERECORD = 50;

  /**
   * First number of the second block: (51 - 1) / 50 = 1, so activity_rescue_success is resolved by
   * internalGetViewDataBinding0, not by the switch in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYRESCUESUCCESS = 51;

  private static final int LAYOUT_ACTIVITYRESCUEUPLOADIMG = 52;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 53;

  private static final int LAYOUT_ACTIVITYROUTEPLAN = 54;

  private static final int LAYOUT_ACTIVITYSAFE = 55;

  private static final int LAYOUT_ACTIVITYSEARCHADDRESS = 56;

  private static final int LAYOUT_ACTIVITYSEARCHETC = 57;

  private static final int LAYOUT_ACTIVITYSEARCHOIL = 58;

  private static final int LAYOUT_ACTIVITYSEARCHTRAFFIC = 59;

  private static final int LAYOUT_ACTIVITYSELECTADDRESS = 60;

  /**
   * activity_service_area (61) sorts before activity_service_area3 (62) and
   * activity_service_area_search (63), since the character '3' comes before '_'; all three fall in
   * the second block.
   */
  private static final int LAYOUT_ACTIVITYSERVICEAREA = 61;

  private static final int LAYOUT_ACTIVITYSERVICEAREA3 = 62;

  private static final int LAYOUT_ACTIVITYSERVICEAREASEARCH = 63;

  private static final int LAYOUT_ACTIVITYSERVICEDETAILS = 64;

  private static final int LAYOUT_ACTIVITYSERVICEFEEDBACK = 65;

  private static final int LAYOUT_ACTIVITYSETTING = 66;

  private static final int LAYOUT_ACTIVITYSHAREPUBLISH = 67;

  private static final int LAYOUT_ACTIVITYSPLASH = 68;

  private static final int LAYOUT_ACTIVITYTESTHHHHH = 69;

  private static final int LAYOUT_ACTIVITYTHIRDWEBVIEW = 70;

  private static final int LAYOUT_ACTIVITYTRAFFICDETAILS = 71;

  private static final int LAYOUT_ACTIVITYUPLOADWRITEOFF = 72;

  private static final int LAYOUT_ACTIVITYVERIFY = 73;

  private static final int LAYOUT_ACTIVITYVERIFY2 = 74;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 75;

  private static final int LAYOUT_ACTIVITYWRITEOFFRECORD = 76;

  private static final int LAYOUT_ACTIVITYWXLOGIN = 77;

  private static final int LAYOUT_ACTIVITYYUETONGCARD = 78;

  /**
   * Dialog layouts continue the same sequence at 79 to 84 and go through exactly the same tag
   * check as activity layouts; the root view of a dialog layout also needs its tag.
   */
  private static final int LAYOUT_DIALOGBUSINESSLICENSE = 79;

  private static final int LAYOUT_DIALOGLIMITCAR = 80;

  private static final int LAYOUT_DIALOGOPENINVOICE = 81;

  private static final int LAYOUT_DIALOGPASSINVOICESELECT = 82;

  private static final int LAYOUT_DIALOGPASSSELECT = 83;

  private static final int LAYOUT_DIALOGSERVICEAREAICON = 84;

  /**
   * Fragment layouts take 85 to 103, so they straddle the block boundary: 85 to 100 are in
   * internalGetViewDataBinding0 and 101 to 103 in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCARPASSRECORD = 85;

  private static final int LAYOUT_FRAGMENTFAVORITESADDRESS = 86;

  private static final int LAYOUT_FRAGMENTGRADETASK = 87;

  private static final int LAYOUT_FRAGMENTHOME = 88;

  private static final int LAYOUT_FRAGMENTHOMETAB = 89;

  private static final int LAYOUT_FRAGMENTMINE = 90;

  private static final int LAYOUT_FRAGMENTMINE2 = 91;

  private static final int LAYOUT_FRAGMENTMINE3 = 92;

  private static final int LAYOUT_FRAGMENTPATHWAYSORT = 93;

  private static final int LAYOUT_FRAGMENTPATHWAYSORT2 = 94;

  private static final int LAYOUT_FRAGMENTRESCUERECORD = 95;

  private static final int LAYOUT_FRAGMENTRESCUEUPLOADIMG = 96;

  private static final int LAYOUT_FRAGMENTROUTEPLAN = 97;

  private static final int LAYOUT_FRAGMENTROUTEPLAN2 = 98;

  private static final int LAYOUT_FRAGMENTSEARCHETC = 99;

  /**
   * Last number of the second block: (100 - 1) / 50 = 1, so fragment_service_park is the final
   * case of internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTSERVICEPARK = 100;

  /**
   * First number of the third block: (101 - 1) / 50 = 2, so fragment_shop is the first case of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSHOP = 101;

  private static final int LAYOUT_FRAGMENTTRAFFIC = 102;

  private static final int LAYOUT_FRAGMENTUPLOADWRITEOFF = 103;

  /**
   * The plain layout_* files take 104 to 120 and are all handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTCOMMONLIST = 104;

  private static final int LAYOUT_LAYOUTCOMMONMVVMLIST = 105;

  private static final int LAYOUT_LAYOUTHOMEMUNE = 106;

  private static final int LAYOUT_LAYOUTLIMITADDFOOTER = 107;

  private static final int LAYOUT_LAYOUTLOGONUMBER = 108;

  private static final int LAYOUT_LAYOUTNAVTIMETITLE = 109;

  private static final int LAYOUT_LAYOUTOFFPHONECODE = 110;

  private static final int LAYOUT_LAYOUTOILCHARGEDETEILS = 111;

  private static final int LAYOUT_LAYOUTPERMISSIONEXP = 112;

  private static final int LAYOUT_LAYOUTSEARCHFOOT = 113;

  private static final int LAYOUT_LAYOUTSEARCHHISTORYFOOT = 114;

  private static final int LAYOUT_LAYOUTSERVICEAREAHEADER = 115;

  private static final int LAYOUT_LAYOUTSERVICEAREAHEADER2 = 116;

  private static final int LAYOUT_LAYOUTSERVICEAREAICON = 117;

  private static final int LAYOUT_LAYOUTSERVICEAREASELECT = 118;

  private static final int LAYOUT_LAYOUTTRAFFICSELECTROUTE = 119;

  /**
   * Highest local number. The size hints of 120 passed to INTERNAL_LAYOUT_ID_LOOKUP and to
   * InnerLayoutIdLookup match this count. A number above 150 would give an index of 3, which
   * getDataBinder does not dispatch, so such a layout would get null back instead of a binding.
   */
  private static final int LAYOUT_LAYOUTTRAFFICTIPS = 120;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray keeps
   * the int keys unboxed, and its get returns 0 for a key that is absent, which is how
   * getDataBinder tells foreign layouts apart. The static block below fills it once when the class
   * is initialised; after that it is only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(120);

  static {
    // Each put pairs one resource id with its local number; the 120 puts cover every constant
    // once. A layout missing from this block can never reach its switch case, even if the case and
    // its InnerLayoutIdLookup entry exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_car, LAYOUT_ACTIVITYADDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_add, LAYOUT_ACTIVITYCARADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_add_info, LAYOUT_ACTIVITYCARADDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_add_license, LAYOUT_ACTIVITYCARADDLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_details, LAYOUT_ACTIVITYCARDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_list, LAYOUT_ACTIVITYCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_pass_manger, LAYOUT_ACTIVITYCARPASSMANGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_service, LAYOUT_ACTIVITYCARSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_traffic_record, LAYOUT_ACTIVITYCARTRAFFICRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_select, LAYOUT_ACTIVITYCITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_webview, LAYOUT_ACTIVITYCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_domain, LAYOUT_ACTIVITYDOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_etc_expand, LAYOUT_ACTIVITYETCEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_etc_service_scope, LAYOUT_ACTIVITYETCSERVICESCOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorites, LAYOUT_ACTIVITYFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filament, LAYOUT_ACTIVITYFILAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grade, LAYOUT_ACTIVITYGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look, LAYOUT_ACTIVITYLOOK);
    // Two neighbouring ids, 23 and 24, that differ only by the _aa suffix; a swap here would send
    // the view to the other case, whose tag check would then throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_aa, LAYOUT_ACTIVITYMAINAA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meessage, LAYOUT_ACTIVITYMEESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mileage, LAYOUT_ACTIVITYMILEAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mileage_details, LAYOUT_ACTIVITYMILEAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mileage_list, LAYOUT_ACTIVITYMILEAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nav_record, LAYOUT_ACTIVITYNAVRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navi_end, LAYOUT_ACTIVITYNAVIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_error, LAYOUT_ACTIVITYNETERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_off_acount, LAYOUT_ACTIVITYOFFACOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_off_commit, LAYOUT_ACTIVITYOFFCOMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_off_phone_code, LAYOUT_ACTIVITYOFFPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oil_charge, LAYOUT_ACTIVITYOILCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_invoice, LAYOUT_ACTIVITYOPENINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_invoice_add, LAYOUT_ACTIVITYOPENINVOICEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_invoice_success, LAYOUT_ACTIVITYOPENINVOICESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outside, LAYOUT_ACTIVITYOUTSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pass_service, LAYOUT_ACTIVITYPASSSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode_scan, LAYOUT_ACTIVITYQRCODESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_authentication, LAYOUT_ACTIVITYREALNAMEAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_success, LAYOUT_ACTIVITYREALNAMESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_unbind, LAYOUT_ACTIVITYREALNAMEUNBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rescue, LAYOUT_ACTIVITYRESCUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rescue_evaluate, LAYOUT_ACTIVITYRESCUEEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rescue_progress, LAYOUT_ACTIVITYRESCUEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rescue_record, LAYOUT_ACTIVITYRESCUERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rescue_success, LAYOUT_ACTIVITYRESCUESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rescue_upload_img, LAYOUT_ACTIVITYRESCUEUPLOADIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_plan, LAYOUT_ACTIVITYROUTEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe, LAYOUT_ACTIVITYSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_address, LAYOUT_ACTIVITYSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_etc, LAYOUT_ACTIVITYSEARCHETC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_oil, LAYOUT_ACTIVITYSEARCHOIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_traffic, LAYOUT_ACTIVITYSEARCHTRAFFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_address, LAYOUT_ACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_area, LAYOUT_ACTIVITYSERVICEAREA);
    // Maps the resource id of activity_service_area3 to 62; like every put here, the order of the
    // calls does not matter because each key is distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_area3, LAYOUT_ACTIVITYSERVICEAREA3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_area_search, LAYOUT_ACTIVITYSERVICEAREASEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_details, LAYOUT_ACTIVITYSERVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_feedback, LAYOUT_ACTIVITYSERVICEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_publish, LAYOUT_ACTIVITYSHAREPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_hhhhh, LAYOUT_ACTIVITYTESTHHHHH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_webview, LAYOUT_ACTIVITYTHIRDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traffic_details, LAYOUT_ACTIVITYTRAFFICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_write_off, LAYOUT_ACTIVITYUPLOADWRITEOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify, LAYOUT_ACTIVITYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify2, LAYOUT_ACTIVITYVERIFY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_writeoff_record, LAYOUT_ACTIVITYWRITEOFFRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_login, LAYOUT_ACTIVITYWXLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yue_tong_card, LAYOUT_ACTIVITYYUETONGCARD);
    // First dialog id. From here on the puts follow the same alphabetical order as the constants,
    // dialogs before fragments before layout_* files.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_business_license, LAYOUT_DIALOGBUSINESSLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_limit_car, LAYOUT_DIALOGLIMITCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_invoice, LAYOUT_DIALOGOPENINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pass_invoice_select, LAYOUT_DIALOGPASSINVOICESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pass_select, LAYOUT_DIALOGPASSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_area_icon, LAYOUT_DIALOGSERVICEAREAICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_pass_record, LAYOUT_FRAGMENTCARPASSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites_address, LAYOUT_FRAGMENTFAVORITESADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grade_task, LAYOUT_FRAGMENTGRADETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tab, LAYOUT_FRAGMENTHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine2, LAYOUT_FRAGMENTMINE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine3, LAYOUT_FRAGMENTMINE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pathway_sort, LAYOUT_FRAGMENTPATHWAYSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pathway_sort2, LAYOUT_FRAGMENTPATHWAYSORT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rescue_record, LAYOUT_FRAGMENTRESCUERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rescue_upload_img, LAYOUT_FRAGMENTRESCUEUPLOADIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_route_plan, LAYOUT_FRAGMENTROUTEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_route_plan2, LAYOUT_FRAGMENTROUTEPLAN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_etc, LAYOUT_FRAGMENTSEARCHETC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_park, LAYOUT_FRAGMENTSERVICEPARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_traffic, LAYOUT_FRAGMENTTRAFFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_write_off, LAYOUT_FRAGMENTUPLOADWRITEOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_list, LAYOUT_LAYOUTCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_mvvm_list, LAYOUT_LAYOUTCOMMONMVVMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_mune, LAYOUT_LAYOUTHOMEMUNE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_limit_add_footer, LAYOUT_LAYOUTLIMITADDFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_logo_number, LAYOUT_LAYOUTLOGONUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nav_time_title, LAYOUT_LAYOUTNAVTIMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_off_phone_code, LAYOUT_LAYOUTOFFPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_oil_charge_deteils, LAYOUT_LAYOUTOILCHARGEDETEILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_permission_exp, LAYOUT_LAYOUTPERMISSIONEXP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_foot, LAYOUT_LAYOUTSEARCHFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_history_foot, LAYOUT_LAYOUTSEARCHHISTORYFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_area_header, LAYOUT_LAYOUTSERVICEAREAHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_area_header2, LAYOUT_LAYOUTSERVICEAREAHEADER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_area_icon, LAYOUT_LAYOUTSERVICEAREAICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_area_select, LAYOUT_LAYOUTSERVICEAREASELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_traffic_select_route, LAYOUT_LAYOUTTRAFFICSELECTROUTE);
    // Last of the 120 puts; after this block INTERNAL_LAYOUT_ID_LOOKUP holds exactly one entry per
    // local number from 1 to 120.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_traffic_tips, LAYOUT_LAYOUTTRAFFICTIPS);
  }

  /**
   * Builds the binding for a single root view. A layoutId of this module with a matching tag gives
   * a new binding instance; a layoutId this module does not know gives null; a known layoutId on
   * an untagged view gives RuntimeException; a known layoutId whose tag names another layout gives
   * IllegalArgumentException. Example: R.layout.activity_login gives local 21, the tag must be
   * "layout/activity_login_0", and a new ActivityLoginBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any layoutId that was never put into the table this yields 0. Example: a layout from
    // com.valriren.common is not in the table, so the result is 0 and the method ends with null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because the zero case skips everything, the tag is not read for foreign layouts, so an
    // untagged view from another module does not throw here but returns null.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout file the view was built from; it is read once here
      // and passed to the helpers, so every comparison uses the same value.
      final Object tag = view.getTag();
      if(tag == null) {
        // Checked before the switch so that no case has to deal with a missing tag; the case
        // comparisons alone would also reject null, but would report the less precise "tag is
        // invalid" message.
        throw new RuntimeException("view must have a tag");
      }
      // Covers local numbers 1 to 50. Every case either returns or throws, so control leaves this
      // switch without a result only for numbers above 50.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Exact string equality with the literal on the left: a tag of another type, another
          // layout name or another suffix than _0 fails, and a null tag could not reach here
          // because of the earlier check.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // A number that matches but a tag that does not means the view was built from a
          // different layout; the message carries the received tag so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Tag "layout/activity_add_car_0" only; the similarly named activity_car_add is handled by
        // the next case and would not be accepted here.
        case  LAYOUT_ACTIVITYADDCAR: {
          if ("layout/activity_add_car_0".equals(tag)) {
            return new ActivityAddCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_car is invalid. Received: " + tag);
        }
        // Local 3; a view tagged "layout/activity_add_car_0" arriving with this layoutId fails the
        // comparison and throws, because the two names differ.
        case  LAYOUT_ACTIVITYCARADD: {
          if ("layout/activity_car_add_0".equals(tag)) {
            return new ActivityCarAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARADDINFO: {
          if ("layout/activity_car_add_info_0".equals(tag)) {
            return new ActivityCarAddInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_add_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARADDLICENSE: {
          if ("layout/activity_car_add_license_0".equals(tag)) {
            return new ActivityCarAddLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_add_license is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDETAILS: {
          if ("layout/activity_car_details_0".equals(tag)) {
            return new ActivityCarDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARLIST: {
          if ("layout/activity_car_list_0".equals(tag)) {
            return new ActivityCarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARPASSMANGER: {
          if ("layout/activity_car_pass_manger_0".equals(tag)) {
            return new ActivityCarPassMangerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_pass_manger is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARSERVICE: {
          if ("layout/activity_car_service_0".equals(tag)) {
            return new ActivityCarServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARTRAFFICRECORD: {
          if ("layout/activity_car_traffic_record_0".equals(tag)) {
            return new ActivityCarTrafficRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_traffic_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYSELECT: {
          if ("layout/activity_city_select_0".equals(tag)) {
            return new ActivityCitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONWEBVIEW: {
          if ("layout/activity_common_webview_0".equals(tag)) {
            return new ActivityCommonWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_webview is invalid. Received: " + tag);
        }
        // Worked trace: R.layout.activity_domain gives local 14, (14 - 1) / 50 = 0 would mean the
        // first block, and indeed the case is found here, so the helpers are never called for it.
        case  LAYOUT_ACTIVITYDOMAIN: {
          if ("layout/activity_domain_0".equals(tag)) {
            return new ActivityDomainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_domain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYETCEXPAND: {
          if ("layout/activity_etc_expand_0".equals(tag)) {
            return new ActivityEtcExpandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_etc_expand is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYETCSERVICESCOPE: {
          if ("layout/activity_etc_service_scope_0".equals(tag)) {
            return new ActivityEtcServiceScopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_etc_service_scope is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITES: {
          if ("layout/activity_favorites_0".equals(tag)) {
            return new ActivityFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILAMENT: {
          if ("layout/activity_filament_0".equals(tag)) {
            return new ActivityFilamentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filament is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGRADE: {
          if ("layout/activity_grade_0".equals(tag)) {
            return new ActivityGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOOK: {
          if ("layout/activity_look_0".equals(tag)) {
            return new ActivityLookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_look is invalid. Received: " + tag);
        }
        // Only "layout/activity_main_0" passes; the tag of activity_main_aa ends in "_aa_0" and is
        // therefore rejected by this case.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Local 24, the _aa variant of the main layout, with its own binding class
        // ActivityMainAaBindingImpl.
        case  LAYOUT_ACTIVITYMAINAA: {
          if ("layout/activity_main_aa_0".equals(tag)) {
            return new ActivityMainAaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_aa is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEESSAGE: {
          if ("layout/activity_meessage_0".equals(tag)) {
            return new ActivityMeessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meessage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMILEAGE: {
          if ("layout/activity_mileage_0".equals(tag)) {
            return new ActivityMileageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mileage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMILEAGEDETAILS: {
          if ("layout/activity_mileage_details_0".equals(tag)) {
            return new ActivityMileageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mileage_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMILEAGELIST: {
          if ("layout/activity_mileage_list_0".equals(tag)) {
            return new ActivityMileageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mileage_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNAVRECORD: {
          if ("layout/activity_nav_record_0".equals(tag)) {
            return new ActivityNavRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nav_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNAVIEND: {
          if ("layout/activity_navi_end_0".equals(tag)) {
            return new ActivityNaviEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_navi_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETERROR: {
          if ("layout/activity_net_error_0".equals(tag)) {
            return new ActivityNetErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFACOUNT: {
          if ("layout/activity_off_acount_0".equals(tag)) {
            return new ActivityOffAcountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_off_acount is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFCOMMIT: {
          if ("layout/activity_off_commit_0".equals(tag)) {
            return new ActivityOffCommitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_off_commit is invalid. Received: " + tag);
        }
        // activity_off_phone_code (34) is handled here, while the similarly named
        // layout_off_phone_code (110) lives in internalGetViewDataBinding1; each accepts only its
        // own tag.
        case  LAYOUT_ACTIVITYOFFPHONECODE: {
          if ("layout/activity_off_phone_code_0".equals(tag)) {
            return new ActivityOffPhoneCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_off_phone_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOILCHARGE: {
          if ("layout/activity_oil_charge_0".equals(tag)) {
            return new ActivityOilChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oil_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENINVOICE: {
          if ("layout/activity_open_invoice_0".equals(tag)) {
            return new ActivityOpenInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENINVOICEADD: {
          if ("layout/activity_open_invoice_add_0".equals(tag)) {
            return new ActivityOpenInvoiceAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_invoice_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENINVOICESUCCESS: {
          if ("layout/activity_open_invoice_success_0".equals(tag)) {
            return new ActivityOpenInvoiceSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_invoice_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTSIDE: {
          if ("layout/activity_outside_0".equals(tag)) {
            return new ActivityOutsideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_outside is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSSERVICE: {
          if ("layout/activity_pass_service_0".equals(tag)) {
            return new ActivityPassServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pass_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONINFO: {
          if ("layout/activity_person_info_0".equals(tag)) {
            return new ActivityPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODESCAN: {
          if ("layout/activity_qrcode_scan_0".equals(tag)) {
            return new ActivityQrcodeScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALNAMEAUTHENTICATION: {
          if ("layout/activity_real_name_authentication_0".equals(tag)) {
            return new ActivityRealNameAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALNAMESUCCESS: {
          if ("layout/activity_real_name_success_0".equals(tag)) {
            return new ActivityRealNameSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALNAMEUNBIND: {
          if ("layout/activity_real_name_unbind_0".equals(tag)) {
            return new ActivityRealNameUnbindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name_unbind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESCUE: {
          if ("layout/activity_rescue_0".equals(tag)) {
            return new ActivityRescueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rescue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESCUEEVALUATE: {
          if ("layout/activity_rescue_evaluate_0".equals(tag)) {
            return new ActivityRescueEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rescue_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESCUEPROGRESS: {
          if ("layout/activity_rescue_progress_0".equals(tag)) {
            return new ActivityRescueProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rescue_progress is invalid. Received: " + tag);
        }
        // Last case of the first block, local 50; any larger number leaves this switch and goes to
        // the index calculation below.
        case  LAYOUT_ACTIVITYRESCUERECORD: {
          if ("layout/activity_rescue_record_0".equals(tag)) {
            return new ActivityRescueRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rescue_record is invalid. Received: " + tag);
        }
      }
      // Layouts past the first 50 are resolved in blocks of 50 by the helpers below
      int index = (localizedLayoutId - 1) / 50;
      // Worked numbers: local 75 (activity_video_player) gives (75 - 1) / 50 = 1 and lands in
      // internalGetViewDataBinding0; local 110 gives 109 / 50 = 2 and lands in
      // internalGetViewDataBinding1. Integer division truncates, so 100 still gives 1.
      if (index == 1) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Index 2 covers 101 to 150, but only 101 to 120 exist, so the helper receives numbers from
      // 101 to 120 only.
      if (index == 2) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; known layouts leave the method
    // earlier by returning a binding or throwing.
    return null;
  }

  /**
   * Second block of the dispatch, local numbers 51 to 100, with the same rule as the main switch:
   * the exact "layout/<name>_0" tag gives a new binding, anything else throws. The tag has already
   * been checked for null by getDataBinder, which is the only caller.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each of the 50 cases returns or throws, so falling out of this switch happens only for a
    // number outside 51 to 100, which getDataBinder does not pass.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYRESCUESUCCESS: {
        if ("layout/activity_rescue_success_0".equals(tag)) {
          return new ActivityRescueSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rescue_success is invalid. Received: " + tag);
      }
      // activity_rescue_upload_img (52) and fragment_rescue_upload_img (96) are separate layouts;
      // both sit in this helper but compare against different tag strings.
      case  LAYOUT_ACTIVITYRESCUEUPLOADIMG: {
        if ("layout/activity_rescue_upload_img_0".equals(tag)) {
          return new ActivityRescueUploadImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rescue_upload_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTEPLAN: {
        if ("layout/activity_route_plan_0".equals(tag)) {
          return new ActivityRoutePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_route_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAFE: {
        if ("layout/activity_safe_0".equals(tag)) {
          return new ActivitySafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHADDRESS: {
        if ("layout/activity_search_address_0".equals(tag)) {
          return new ActivitySearchAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_address is invalid. Received: " + tag);
      }
      // activity_search_etc (57) is matched here; fragment_search_etc (99) has its own case
      // further down with the "fragment_" prefix in its tag.
      case  LAYOUT_ACTIVITYSEARCHETC: {
        if ("layout/activity_search_etc_0".equals(tag)) {
          return new ActivitySearchEtcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_etc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHOIL: {
        if ("layout/activity_search_oil_0".equals(tag)) {
          return new ActivitySearchOilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_oil is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHTRAFFIC: {
        if ("layout/activity_search_traffic_0".equals(tag)) {
          return new ActivitySearchTrafficBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_traffic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTADDRESS: {
        if ("layout/activity_select_address_0".equals(tag)) {
          return new ActivitySelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
      }
      // Only "layout/activity_service_area_0"; the tags of activity_service_area3 and
      // activity_service_area_search differ and go to their own cases.
      case  LAYOUT_ACTIVITYSERVICEAREA: {
        if ("layout/activity_service_area_0".equals(tag)) {
          return new ActivityServiceAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_area is invalid. Received: " + tag);
      }
      // Local 62; the tag must end in "area3_0", so a view from activity_service_area with this
      // layoutId throws.
      case  LAYOUT_ACTIVITYSERVICEAREA3: {
        if ("layout/activity_service_area3_0".equals(tag)) {
          return new ActivityServiceArea3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_area3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEAREASEARCH: {
        if ("layout/activity_service_area_search_0".equals(tag)) {
          return new ActivityServiceAreaSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_area_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEDETAILS: {
        if ("layout/activity_service_details_0".equals(tag)) {
          return new ActivityServiceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEFEEDBACK: {
        if ("layout/activity_service_feedback_0".equals(tag)) {
          return new ActivityServiceFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREPUBLISH: {
        if ("layout/activity_share_publish_0".equals(tag)) {
          return new ActivitySharePublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTHHHHH: {
        if ("layout/activity_test_hhhhh_0".equals(tag)) {
          return new ActivityTestHhhhhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_hhhhh is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHIRDWEBVIEW: {
        if ("layout/activity_third_webview_0".equals(tag)) {
          return new ActivityThirdWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAFFICDETAILS: {
        if ("layout/activity_traffic_details_0".equals(tag)) {
          return new ActivityTrafficDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traffic_details is invalid. Received: " + tag);
      }
      // activity_upload_write_off (72) is matched here; fragment_upload_write_off (103) is in
      // internalGetViewDataBinding1 because its number is above 100.
      case  LAYOUT_ACTIVITYUPLOADWRITEOFF: {
        if ("layout/activity_upload_write_off_0".equals(tag)) {
          return new ActivityUploadWriteOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_write_off is invalid. Received: " + tag);
      }
      // activity_verify (73) and activity_verify2 (74) differ only by the trailing 2; each case
      // accepts only its own tag.
      case  LAYOUT_ACTIVITYVERIFY: {
        if ("layout/activity_verify_0".equals(tag)) {
          return new ActivityVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFY2: {
        if ("layout/activity_verify2_0".equals(tag)) {
          return new ActivityVerify2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAYER: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWRITEOFFRECORD: {
        if ("layout/activity_writeoff_record_0".equals(tag)) {
          return new ActivityWriteoffRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_writeoff_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWXLOGIN: {
        if ("layout/activity_wx_login_0".equals(tag)) {
          return new ActivityWxLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wx_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYUETONGCARD: {
        if ("layout/activity_yue_tong_card_0".equals(tag)) {
          return new ActivityYueTongCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yue_tong_card is invalid. Received: " + tag);
      }
      // First dialog case, local 79; dialog layouts are resolved the same way as activities, from
      // the root view's tag.
      case  LAYOUT_DIALOGBUSINESSLICENSE: {
        if ("layout/dialog_business_license_0".equals(tag)) {
          return new DialogBusinessLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_business_license is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIMITCAR: {
        if ("layout/dialog_limit_car_0".equals(tag)) {
          return new DialogLimitCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_limit_car is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPENINVOICE: {
        if ("layout/dialog_open_invoice_0".equals(tag)) {
          return new DialogOpenInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPASSINVOICESELECT: {
        if ("layout/dialog_pass_invoice_select_0".equals(tag)) {
          return new DialogPassInvoiceSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pass_invoice_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPASSSELECT: {
        if ("layout/dialog_pass_select_0".equals(tag)) {
          return new DialogPassSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pass_select is invalid. Received: " + tag);
      }
      // dialog_service_area_icon (84) here, layout_service_area_icon (117) in
      // internalGetViewDataBinding1; the prefixes dialog_ and layout_ keep their tags apart.
      case  LAYOUT_DIALOGSERVICEAREAICON: {
        if ("layout/dialog_service_area_icon_0".equals(tag)) {
          return new DialogServiceAreaIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_service_area_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARPASSRECORD: {
        if ("layout/fragment_car_pass_record_0".equals(tag)) {
          return new FragmentCarPassRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_pass_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITESADDRESS: {
        if ("layout/fragment_favorites_address_0".equals(tag)) {
          return new FragmentFavoritesAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorites_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRADETASK: {
        if ("layout/fragment_grade_task_0".equals(tag)) {
          return new FragmentGradeTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grade_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMETAB: {
        if ("layout/fragment_home_tab_0".equals(tag)) {
          return new FragmentHomeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab is invalid. Received: " + tag);
      }
      // fragment_mine, fragment_mine2 and fragment_mine3 (90 to 92) are three layouts with three
      // binding classes; the digit is part of each tag.
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE2: {
        if ("layout/fragment_mine2_0".equals(tag)) {
          return new FragmentMine2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE3: {
        if ("layout/fragment_mine3_0".equals(tag)) {
          return new FragmentMine3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPATHWAYSORT: {
        if ("layout/fragment_pathway_sort_0".equals(tag)) {
          return new FragmentPathwaySortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pathway_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPATHWAYSORT2: {
        if ("layout/fragment_pathway_sort2_0".equals(tag)) {
          return new FragmentPathwaySort2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pathway_sort2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESCUERECORD: {
        if ("layout/fragment_rescue_record_0".equals(tag)) {
          return new FragmentRescueRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rescue_record is invalid. Received: " + tag);
      }
      // Local 96, the fragment counterpart of activity_rescue_upload_img; the "fragment_" prefix
      // in the tag keeps the two apart.
      case  LAYOUT_FRAGMENTRESCUEUPLOADIMG: {
        if ("layout/fragment_rescue_upload_img_0".equals(tag)) {
          return new FragmentRescueUploadImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rescue_upload_img is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROUTEPLAN: {
        if ("layout/fragment_route_plan_0".equals(tag)) {
          return new FragmentRoutePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_route_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROUTEPLAN2: {
        if ("layout/fragment_route_plan2_0".equals(tag)) {
          return new FragmentRoutePlan2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_route_plan2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHETC: {
        if ("layout/fragment_search_etc_0".equals(tag)) {
          return new FragmentSearchEtcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_etc is invalid. Received: " + tag);
      }
      // Last case of this helper, local 100, since (100 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTSERVICEPARK: {
        if ("layout/fragment_service_park_0".equals(tag)) {
          return new FragmentServiceParkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_park is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 100, which getDataBinder does not pass; returning
    // null keeps the same contract as the main method for unknown layouts.
    return null;
  }

  /**
   * Third block, local numbers 101 to 120. The block has room for 50, but only 20 layouts fill it,
   * so numbers 121 to 150 would also be routed here and fall through to null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTSHOP: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAFFIC: {
        if ("layout/fragment_traffic_0".equals(tag)) {
          return new FragmentTrafficBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic is invalid. Received: " + tag);
      }
      // Local 103, the last fragment; its tag differs from activity_upload_write_off (72) by the
      // "fragment_" prefix.
      case  LAYOUT_FRAGMENTUPLOADWRITEOFF: {
        if ("layout/fragment_upload_write_off_0".equals(tag)) {
          return new FragmentUploadWriteOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_write_off is invalid. Received: " + tag);
      }
      // layout_common_list (104) and layout_common_mvvm_list (105) are separate layouts; the
      // "mvvm_" part of the name is part of the tag that is compared.
      case  LAYOUT_LAYOUTCOMMONLIST: {
        if ("layout/layout_common_list_0".equals(tag)) {
          return new LayoutCommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMONMVVMLIST: {
        if ("layout/layout_common_mvvm_list_0".equals(tag)) {
          return new LayoutCommonMvvmListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_mvvm_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEMUNE: {
        if ("layout/layout_home_mune_0".equals(tag)) {
          return new LayoutHomeMuneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_mune is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIMITADDFOOTER: {
        if ("layout/layout_limit_add_footer_0".equals(tag)) {
          return new LayoutLimitAddFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_limit_add_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOGONUMBER: {
        if ("layout/layout_logo_number_0".equals(tag)) {
          return new LayoutLogoNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_logo_number is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAVTIMETITLE: {
        if ("layout/layout_nav_time_title_0".equals(tag)) {
          return new LayoutNavTimeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nav_time_title is invalid. Received: " + tag);
      }
      // layout_off_phone_code (110) is matched here; activity_off_phone_code (34) is handled in
      // the first switch of getDataBinder.
      case  LAYOUT_LAYOUTOFFPHONECODE: {
        if ("layout/layout_off_phone_code_0".equals(tag)) {
          return new LayoutOffPhoneCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_off_phone_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOILCHARGEDETEILS: {
        if ("layout/layout_oil_charge_deteils_0".equals(tag)) {
          return new LayoutOilChargeDeteilsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_oil_charge_deteils is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPERMISSIONEXP: {
        if ("layout/layout_permission_exp_0".equals(tag)) {
          return new LayoutPermissionExpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_permission_exp is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHFOOT: {
        if ("layout/layout_search_foot_0".equals(tag)) {
          return new LayoutSearchFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_foot is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHHISTORYFOOT: {
        if ("layout/layout_search_history_foot_0".equals(tag)) {
          return new LayoutSearchHistoryFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_history_foot is invalid. Received: " + tag);
      }
      // layout_service_area_header (115) sorts before layout_service_area_header2 (116); each
      // needs its exact tag.
      case  LAYOUT_LAYOUTSERVICEAREAHEADER: {
        if ("layout/layout_service_area_header_0".equals(tag)) {
          return new LayoutServiceAreaHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_service_area_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSERVICEAREAHEADER2: {
        if ("layout/layout_service_area_header2_0".equals(tag)) {
          return new LayoutServiceAreaHeader2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_service_area_header2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSERVICEAREAICON: {
        if ("layout/layout_service_area_icon_0".equals(tag)) {
          return new LayoutServiceAreaIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_service_area_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSERVICEAREASELECT: {
        if ("layout/layout_service_area_select_0".equals(tag)) {
          return new LayoutServiceAreaSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_service_area_select is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRAFFICSELECTROUTE: {
        if ("layout/layout_traffic_select_route_0".equals(tag)) {
          return new LayoutTrafficSelectRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_traffic_select_route is invalid. Received: " + tag);
      }
      // Last case of the whole dispatch, local 120, since (120 - 1) / 50 = 2.
      case  LAYOUT_LAYOUTTRAFFICTIPS: {
        if ("layout/layout_traffic_tips_0".equals(tag)) {
          return new LayoutTrafficTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_traffic_tips is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 101 to 120 that getDataBinder routed here.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. A null or empty array gives null at
   * once. For a known layoutId the tag of views[0] must be present, or RuntimeException is thrown.
   * In every other case the method returns null, so no layout of this module gets a binding
   * through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view overload: 0 for a layoutId this module does not
    // know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view has a tag, since no
    // switch follows the tag check.
    return null;
  }

  /**
   * Turns a tag string back into a resource id. A null tag gives 0 and an unknown tag gives 0.
   * Example: "layout/fragment_home_0" gives R.layout.fragment_home, while "layout/fragment_home_1"
   * is not a key and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup here triggers its static initialiser, so the 120-entry map
    // is built on the first call of this method.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing; converting a null Integer to int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup: 0 gives "_all", 1 gives "vm",
   * and any other id gives null, since SparseArray.get returns null for a missing key and, unlike
   * getLayoutId, no fallback is applied.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, with two mappers in a fixed order: the base adapters mapper
   * from androidx.databinding.library first, then the mapper of com.valriren.common.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified name because that class shares the simple name DataBinderMapperImpl with
    // this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper of com.valriren.common. Its layouts are not in INTERNAL_LAYOUT_ID_LOOKUP, so
    // getDataBinder in this class returns null for them.
    result.add(new com.valriren.common.DataBinderMapperImpl());
    // The caller gets its own list; nothing is cached in a field.
    return result;
  }

  /**
   * Holder for the binding-variable names. Java initialises a nested class on first use, so this
   * table is built only when convertBrIdToString is first called, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Size hint 2 matches the two entries below; keys are ints, values the names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all", the name convertBrIdToString returns for 0.
      sKeys.put(0, "_all");
      // Id 1 is named "vm", the only other name this mapper knows; ids above 1 give null.
      sKeys.put(1, "vm");
    }
  }

  /**
   * Holder for the inverse of the tag checks: each key is exactly the literal compared in
   * getDataBinder or its helpers, each value the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps
   * to a local number. Built on the first call of getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 120 in the constructor is only an initial-capacity hint; the map grows as needed, so the
     * entry count is not limited by it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(120);

    static {
      // Round trip: this key gives R.layout.activity_about, INTERNAL_LAYOUT_ID_LOOKUP turns that
      // into 1, and case 1 of getDataBinder checks for this same tag string.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_car_0", R.layout.activity_add_car);
      sKeys.put("layout/activity_car_add_0", R.layout.activity_car_add);
      sKeys.put("layout/activity_car_add_info_0", R.layout.activity_car_add_info);
      sKeys.put("layout/activity_car_add_license_0", R.layout.activity_car_add_license);
      sKeys.put("layout/activity_car_details_0", R.layout.activity_car_details);
      sKeys.put("layout/activity_car_list_0", R.layout.activity_car_list);
      sKeys.put("layout/activity_car_pass_manger_0", R.layout.activity_car_pass_manger);
      sKeys.put("layout/activity_car_service_0", R.layout.activity_car_service);
      sKeys.put("layout/activity_car_traffic_record_0", R.layout.activity_car_traffic_record);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_city_select_0", R.layout.activity_city_select);
      sKeys.put("layout/activity_common_webview_0", R.layout.activity_common_webview);
      sKeys.put("layout/activity_domain_0", R.layout.activity_domain);
      sKeys.put("layout/activity_etc_expand_0", R.layout.activity_etc_expand);
      sKeys.put("layout/activity_etc_service_scope_0", R.layout.activity_etc_service_scope);
      sKeys.put("layout/activity_favorites_0", R.layout.activity_favorites);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_filament_0", R.layout.activity_filament);
      sKeys.put("layout/activity_grade_0", R.layout.activity_grade);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_look_0", R.layout.activity_look);
      // "layout/activity_main_0" and the next key "layout/activity_main_aa_0" are distinct
      // strings, so HashMap keeps both entries and neither overwrites the other.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_aa_0", R.layout.activity_main_aa);
      sKeys.put("layout/activity_meessage_0", R.layout.activity_meessage);
      sKeys.put("layout/activity_mileage_0", R.layout.activity_mileage);
      sKeys.put("layout/activity_mileage_details_0", R.layout.activity_mileage_details);
      sKeys.put("layout/activity_mileage_list_0", R.layout.activity_mileage_list);
      sKeys.put("layout/activity_nav_record_0", R.layout.activity_nav_record);
      sKeys.put("layout/activity_navi_end_0", R.layout.activity_navi_end);
      sKeys.put("layout/activity_net_error_0", R.layout.activity_net_error);
      sKeys.put("layout/activity_off_acount_0", R.layout.activity_off_acount);
      sKeys.put("layout/activity_off_commit_0", R.layout.activity_off_commit);
      sKeys.put("layout/activity_off_phone_code_0", R.layout.activity_off_phone_code);
      sKeys.put("layout/activity_oil_charge_0", R.layout.activity_oil_charge);
      sKeys.put("layout/activity_open_invoice_0", R.layout.activity_open_invoice);
      sKeys.put("layout/activity_open_invoice_add_0", R.layout.activity_open_invoice_add);
      sKeys.put("layout/activity_open_invoice_success_0", R.layout.activity_open_invoice_success);
      sKeys.put("layout/activity_outside_0", R.layout.activity_outside);
      sKeys.put("layout/activity_pass_service_0", R.layout.activity_pass_service);
      sKeys.put("layout/activity_person_info_0", R.layout.activity_person_info);
      sKeys.put("layout/activity_qrcode_scan_0", R.layout.activity_qrcode_scan);
      sKeys.put("layout/activity_real_name_authentication_0", R.layout.activity_real_name_authentication);
      sKeys.put("layout/activity_real_name_success_0", R.layout.activity_real_name_success);
      sKeys.put("layout/activity_real_name_unbind_0", R.layout.activity_real_name_unbind);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_rescue_0", R.layout.activity_rescue);
      sKeys.put("layout/activity_rescue_evaluate_0", R.layout.activity_rescue_evaluate);
      sKeys.put("layout/activity_rescue_progress_0", R.layout.activity_rescue_progress);
      sKeys.put("layout/activity_rescue_record_0", R.layout.activity_rescue_record);
      sKeys.put("layout/activity_rescue_success_0", R.layout.activity_rescue_success);
      sKeys.put("layout/activity_rescue_upload_img_0", R.layout.activity_rescue_upload_img);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_route_plan_0", R.layout.activity_route_plan);
      sKeys.put("layout/activity_safe_0", R.layout.activity_safe);
      sKeys.put("layout/activity_search_address_0", R.layout.activity_search_address);
      sKeys.put("layout/activity_search_etc_0", R.layout.activity_search_etc);
      sKeys.put("layout/activity_search_oil_0", R.layout.activity_search_oil);
      sKeys.put("layout/activity_search_traffic_0", R.layout.activity_search_traffic);
      sKeys.put("layout/activity_select_address_0", R.layout.activity_select_address);
      sKeys.put("layout/activity_service_area_0", R.layout.activity_service_area);
      // The tag "layout/activity_service_area3_0" maps back to the same resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 62.
      sKeys.put("layout/activity_service_area3_0", R.layout.activity_service_area3);
      sKeys.put("layout/activity_service_area_search_0", R.layout.activity_service_area_search);
      sKeys.put("layout/activity_service_details_0", R.layout.activity_service_details);
      sKeys.put("layout/activity_service_feedback_0", R.layout.activity_service_feedback);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_publish_0", R.layout.activity_share_publish);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_test_hhhhh_0", R.layout.activity_test_hhhhh);
      sKeys.put("layout/activity_third_webview_0", R.layout.activity_third_webview);
      sKeys.put("layout/activity_traffic_details_0", R.layout.activity_traffic_details);
      sKeys.put("layout/activity_upload_write_off_0", R.layout.activity_upload_write_off);
      sKeys.put("layout/activity_verify_0", R.layout.activity_verify);
      sKeys.put("layout/activity_verify2_0", R.layout.activity_verify2);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/activity_writeoff_record_0", R.layout.activity_writeoff_record);
      sKeys.put("layout/activity_wx_login_0", R.layout.activity_wx_login);
      sKeys.put("layout/activity_yue_tong_card_0", R.layout.activity_yue_tong_card);
      // First dialog tag; dialogs, fragments and layout_* files are all looked up by the same
      // string form "layout/<name>_0".
      sKeys.put("layout/dialog_business_license_0", R.layout.dialog_business_license);
      sKeys.put("layout/dialog_limit_car_0", R.layout.dialog_limit_car);
      sKeys.put("layout/dialog_open_invoice_0", R.layout.dialog_open_invoice);
      sKeys.put("layout/dialog_pass_invoice_select_0", R.layout.dialog_pass_invoice_select);
      sKeys.put("layout/dialog_pass_select_0", R.layout.dialog_pass_select);
      sKeys.put("layout/dialog_service_area_icon_0", R.layout.dialog_service_area_icon);
      sKeys.put("layout/fragment_car_pass_record_0", R.layout.fragment_car_pass_record);
      sKeys.put("layout/fragment_favorites_address_0", R.layout.fragment_favorites_address);
      sKeys.put("layout/fragment_grade_task_0", R.layout.fragment_grade_task);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_tab_0", R.layout.fragment_home_tab);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine2_0", R.layout.fragment_mine2);
      sKeys.put("layout/fragment_mine3_0", R.layout.fragment_mine3);
      sKeys.put("layout/fragment_pathway_sort_0", R.layout.fragment_pathway_sort);
      sKeys.put("layout/fragment_pathway_sort2_0", R.layout.fragment_pathway_sort2);
      sKeys.put("layout/fragment_rescue_record_0", R.layout.fragment_rescue_record);
      sKeys.put("layout/fragment_rescue_upload_img_0", R.layout.fragment_rescue_upload_img);
      sKeys.put("layout/fragment_route_plan_0", R.layout.fragment_route_plan);
      sKeys.put("layout/fragment_route_plan2_0", R.layout.fragment_route_plan2);
      sKeys.put("layout/fragment_search_etc_0", R.layout.fragment_search_etc);
      sKeys.put("layout/fragment_service_park_0", R.layout.fragment_service_park);
      // First key of the third block; its resource id leads to local 101 and to
      // internalGetViewDataBinding1.
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_traffic_0", R.layout.fragment_traffic);
      sKeys.put("layout/fragment_upload_write_off_0", R.layout.fragment_upload_write_off);
      sKeys.put("layout/layout_common_list_0", R.layout.layout_common_list);
      sKeys.put("layout/layout_common_mvvm_list_0", R.layout.layout_common_mvvm_list);
      sKeys.put("layout/layout_home_mune_0", R.layout.layout_home_mune);
      sKeys.put("layout/layout_limit_add_footer_0", R.layout.layout_limit_add_footer);
      sKeys.put("layout/layout_logo_number_0", R.layout.layout_logo_number);
      sKeys.put("layout/layout_nav_time_title_0", R.layout.layout_nav_time_title);
      sKeys.put("layout/layout_off_phone_code_0", R.layout.layout_off_phone_code);
      sKeys.put("layout/layout_oil_charge_deteils_0", R.layout.layout_oil_charge_deteils);
      sKeys.put("layout/layout_permission_exp_0", R.layout.layout_permission_exp);
      sKeys.put("layout/layout_search_foot_0", R.layout.layout_search_foot);
      sKeys.put("layout/layout_search_history_foot_0", R.layout.layout_search_history_foot);
      sKeys.put("layout/layout_service_area_header_0", R.layout.layout_service_area_header);
      sKeys.put("layout/layout_service_area_header2_0", R.layout.layout_service_area_header2);
      sKeys.put("layout/layout_service_area_icon_0", R.layout.layout_service_area_icon);
      sKeys.put("layout/layout_service_area_select_0", R.layout.layout_service_area_select);
      sKeys.put("layout/layout_traffic_select_route_0", R.layout.layout_traffic_select_route);
      // Last of the 120 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP; a tag not listed
      // here, such as one from another module, gives 0 from getLayoutId.
      sKeys.put("layout/layout_traffic_tips_0", R.layout.layout_traffic_tips);
    }
  }
}
