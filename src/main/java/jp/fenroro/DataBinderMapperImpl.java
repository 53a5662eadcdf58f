/*
 * Turns Android layout resource ids into data binding objects. getDataBinder maps a layout id to a
 * dense local id from 1 to 112 through INTERNAL_LAYOUT_ID_LOOKUP, checks that the inflated root
 * view's tag names the same layout, and builds that layout's binding class. The work is split into
 * blocks of 50 ids, and ids above 100 go to getDataBinderForRange3. getLayoutId goes the other
 * way, from a tag string to a layout id through InnerLayoutIdLookup, and convertBrIdToString turns
 * a bindable-property id into its name through InnerBrLookup. All three tables are filled in
 * static initializers, and collectDependencies returns the mappers of two libraries this one
 * depends on.
 */
package jp.fenroro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AppInfoBinding;
import app.binding.ArrowImageBinding;
import app.binding.ArrowTitleBinding;
import app.binding.AuthCodeInputBinding;
import app.binding.AuthCodeInputBinding2;
import app.binding.AuthCodeInputFragmentBinding;
import app.binding.AuthCodeSmsBinding;
import app.binding.BannerCardBinding;
import app.binding.BottomNavBindingImpl;
import app.binding.BottomSheetBinding;
import binding.BottomSheetItemBinding;
import app.binding.CalendarTabBinding;
import binding.CampaignBinding;
import app.binding.CardBillingItemBinding;
import app.binding.CardDetailBinding;
import app.binding.CardDetailBinding2;
import app.binding.CardItemBindingImpl;
import app.binding.CardSelectBinding;
import app.binding.CardSelectListBinding;
import app.binding.CardSummaryBinding;
import app.binding.CardSummaryBinding2;
import app.binding.CheckBoxItemBindingImpl;
import app.binding.ChevronImageBinding;
import app.binding.CircleArrowBinding;
import app.binding.CoachMarkBinding;
import app.binding.CoachMarkBinding2;
import app.binding.CoachMarkBindingImpl;
import app.binding.CoachMarkLayoutBindingImpl;
import app.binding.ConstraintLayoutBinding;
import app.binding.ConstraintLayoutBinding2;
import app.binding.ContainerToolbarBindingImpl;
import app.binding.DotIndicatorBinding;
import app.binding.EyeCatchBinding;
import app.binding.ExpandableItemBinding;
import app.binding.FavoriteBinding;
import app.binding.FrameLayoutBinding;
import app.binding.HideCardDialogBindingImpl;
import app.binding.HomeCardFaceBinding;
import app.binding.HomeDayBinding2;
import app.binding.HomeDayBindingImpl;
import app.binding.HomeFragmentBinding2;
import app.binding.IconBinding;
import app.binding.IconTextBinding;
import app.binding.ImageBinding;
import app.binding.ImageFrameBindingImpl;
import app.binding.ImageItemBindingImpl;
import app.binding.ImageTextBinding;
import app.binding.ZennerexShopBinding;
import app.binding.ZennerexShopItemBinding;
import app.binding.ZennerexTopMenuBinding;
import app.binding.LabelPairBinding;
import app.binding.LabelTextBinding;
import app.binding.LabelTextBinding2;
import binding.LicenceWebviewBinding;
import app.binding.ListEmptyBinding;
import app.binding.LoginAnimationBinding;
import app.binding.LoginBinding2;
import app.binding.LoginButtonsBindingImpl;
import app.binding.LoginSettingBinding;
import app.binding.LoginSettingToolbarBinding;
import app.binding.MallCardBinding;
import app.binding.MenuBadgeItemBinding;
import app.binding.MenuBindingImpl;
import app.binding.MenuItemBinding;
import app.binding.MenuItemBinding2;
import app.binding.PasscodeInputBinding;
import app.binding.PastCardBinding;
import app.binding.Point01Binding;
import app.binding.Point02Binding;
import app.binding.PointBinding;
import app.binding.PointBindingImpl;
import app.binding.PointInfoBindingImpl;
import app.binding.PointLayoutBindingImpl;
import app.binding.PointListBinding;
import app.binding.PointRecommendBinding;
import app.binding.PermissionsBinding;
import app.binding.PriceBinding;
import app.binding.ProfileDetailBinding;
import app.binding.ProgressBinding2;
import app.binding.ProgressOverlayBinding;
import app.binding.PumIconBinding;
import app.binding.RecommendShopLabelBinding;
import app.binding.RecyclerEmptyBinding;
import app.binding.SettingItemBinding;
import app.binding.ShopBindingImpl;
import app.binding.ShopDetailBinding;
import app.binding.ShopIntroBinding;
import app.binding.ShopItemBinding;
import app.binding.ShopItemBindingImpl;
import app.binding.ShopLabelBinding;
import app.binding.ShopNameDividerBindingImpl;
import app.binding.ShopRecommendBinding;
import app.binding.SimpleLayoutBinding;
import app.binding.SkeletonCardBinding;
import app.binding.SkeletonLayoutBinding;
import app.binding.SkeletonLoadingBinding;
import app.binding.SkeletonTabsBinding;
import app.binding.SpaceTextBinding;
import app.binding.StoreMemoBinding;
import app.binding.TermsBinding;
import app.binding.TextViewBinding;
import app.binding.ThreeItemBinding;
import app.binding.TitleTextBinding;
import app.binding.ToolbarBindingImpl;
import app.binding.ToolbarButtonsBinding;
import app.binding.ToolbarContainerBinding;
import app.binding.ToolbarNavBinding;
import app.binding.ToolbarRecyclerBinding;
import app.binding.TwoButtonBinding;
import app.binding.VersionListBindingImpl;
import app.binding.VersionTextBindingImpl;
import app.binding.YearMonthBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.fenroro.R;

/**
 * Every override answers a lookup by layout id, tag string or property id. The only state is in
 * the static tables, so each new instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids are dense, running from 1 to 112 in the order of the static table below. 0 is
   * deliberately unused: SparseIntArray.get returns 0 for a missing key, and getDataBinder treats
   * 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYWEBAPI = 1;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 2;

  private static final int LAYOUT_ADAPTERKOKOIKOEYECATCHVIEW = 3;

  private static final int LAYOUT_ADAPTERKOKOIKOSHOPSTORESDESCRIPTION = 4;

  private static final int LAYOUT_ADAPTERKOKOIKOSHOPSTORESFOOTER = 5;

  private static final int LAYOUT_ADAPTERKOKOIKOSHOPSTORESHEADER = 6;

  private static final int LAYOUT_ADAPTERKOKOIKOSHOPSTORESPOINT = 7;

  private static final int LAYOUT_ADAPTERKOKOIKOSHOPSTORESPOINTGRANT = 8;

  private static final int LAYOUT_ADAPTERKOKOIKOSHOPSTORESSTOREINFO = 9;

  private static final int LAYOUT_ADAPTERKOKOIKOSHOPSTORESTARGETPREFECTURE = 10;

  private static final int LAYOUT_ADAPTERKOKOIKOSHOPSTORESTARGETSTORE = 11;

  private static final int LAYOUT_ADAPTERKOKOIKOTOPMENU = 12;

  private static final int LAYOUT_BOTTOMSHEET = 13;

  private static final int LAYOUT_BOTTOMSHEETITEM = 14;

  private static final int LAYOUT_CARDSELECTITEM = 15;

  private static final int LAYOUT_CATEGORYLISTITEM = 16;

  private static final int LAYOUT_COACHMARK00 = 17;

  private static final int LAYOUT_COACHMARK01 = 18;

  private static final int LAYOUT_COACHMARK02 = 19;

  private static final int LAYOUT_COACHMARK03 = 20;

  private static final int LAYOUT_COACHMARKCOMBINEDBILLING = 21;

  private static final int LAYOUT_COACHMARKINDICATOR = 22;

  private static final int LAYOUT_DIALOGCOMMONCONTENTS = 23;

  private static final int LAYOUT_DIALOGCOMMONTITLE = 24;

  private static final int LAYOUT_FRAGMENTAUTHCODEINPUT = 25;

  private static final int LAYOUT_FRAGMENTAUTHCODESMS = 26;

  private static final int LAYOUT_FRAGMENTCAMPAIGN = 27;

  private static final int LAYOUT_FRAGMENTCARDSELECT = 28;

  private static final int LAYOUT_FRAGMENTCOMBINEDBILLING = 29;

  private static final int LAYOUT_FRAGMENTCOMBINEDBILLINGROOT = 30;

  private static final int LAYOUT_FRAGMENTFIRST = 31;

  private static final int LAYOUT_FRAGMENTFLOATINGBANNER = 32;

  private static final int LAYOUT_FRAGMENTHOME = 33;

  private static final int LAYOUT_FRAGMENTHOMEAMOUNTHIDE = 34;

  private static final int LAYOUT_FRAGMENTHOMECARDSELECT = 35;

  private static final int LAYOUT_FRAGMENTHOMEPOPUPNOTICE = 36;

  private static final int LAYOUT_FRAGMENTKOKOIKOROOT = 37;

  private static final int LAYOUT_FRAGMENTKOKOIKOSHOPSTORES = 38;

  private static final int LAYOUT_FRAGMENTKOKOIKOTOPMENU = 39;

  private static final int LAYOUT_FRAGMENTLICENCEWEBVIEW = 40;

  private static final int LAYOUT_FRAGMENTLOGIN = 41;

  private static final int LAYOUT_FRAGMENTLOGINSETTING = 42;

  private static final int LAYOUT_FRAGMENTMEASUREMENT = 43;

  private static final int LAYOUT_FRAGMENTMENULIST = 44;

  private static final int LAYOUT_FRAGMENTMENULOGINSETTING = 45;

  private static final int LAYOUT_FRAGMENTMENUTOP = 46;

  private static final int LAYOUT_FRAGMENTNEWS = 47;

  private static final int LAYOUT_FRAGMENTNEWSINFO = 48;

  private static final int LAYOUT_FRAGMENTNEWSPUSH = 49;

  /**
   * 50 is the highest id the case 0 switch handles, because (50 - 1) / 50 = 0. Renumbering across
   * this boundary moves a layout into the other switch.
   */
  private static final int LAYOUT_FRAGMENTPASSCODEINPUT = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1. This id and every id up to LAYOUT_PEFORMANCEITEM
   * are matched in the case 1 switch of getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTPERMISSIONSCHECK = 51;

  private static final int LAYOUT_FRAGMENTREG030100 = 52;

  private static final int LAYOUT_FRAGMENTSH000000 = 53;

  private static final int LAYOUT_FRAGMENTSPLASH = 54;

  private static final int LAYOUT_FRAGMENTTABINNER = 55;

  private static final int LAYOUT_FRAGMENTTABINNERCHILD = 56;

  private static final int LAYOUT_FRAGMENTTABROOT = 57;

  private static final int LAYOUT_FRAGMENTTERMS = 58;

  private static final int LAYOUT_FRAGMENTTS060000 = 59;

  private static final int LAYOUT_FRAGMENTTS060100 = 60;

  private static final int LAYOUT_FRAGMENTTS060200 = 61;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 62;

  private static final int LAYOUT_HOLDERACCOUNTCARDHEADER = 63;

  private static final int LAYOUT_HOLDERAREAHEADER = 64;

  private static final int LAYOUT_HOLDERBILINGDATEHEADER = 65;

  private static final int LAYOUT_HOLDERCARDVIEW = 66;

  private static final int LAYOUT_HOLDERCOMBINEDBILLINGFOOTER = 67;

  private static final int LAYOUT_HOLDEREMERGENCYAREA = 68;

  private static final int LAYOUT_HOLDERINADEQUATEACCOUNT = 69;

  private static final int LAYOUT_HOLDERINFORMATIONAREA = 70;

  private static final int LAYOUT_HOLDERINSTALLMENTFOOTER = 71;

  private static final int LAYOUT_HOLDERSELECTCARD = 72;

  private static final int LAYOUT_HOLDERSH000000 = 73;

  private static final int LAYOUT_MEASUREMENTITEM = 74;

  private static final int LAYOUT_MENULISTITEM = 75;

  private static final int LAYOUT_PARTSARROWRIGHTWHITE = 76;

  private static final int LAYOUT_PARTSARROWRIGHTWHITESMALL = 77;

  private static final int LAYOUT_PARTSAUTHCODEERROR = 78;

  private static final int LAYOUT_PARTSAUTHCODEINPUTAPIERROR = 79;

  private static final int LAYOUT_PARTSAUTHCODEINPUTDONOTRECEIVE = 80;

  private static final int LAYOUT_PARTSHOMECARDINFO = 81;

  private static final int LAYOUT_PARTSHOMEDAYCARD = 82;

  private static final int LAYOUT_PARTSLOGINSETTINGITEM = 83;

  private static final int LAYOUT_PARTSPERMISSIONEXPANDABLE = 84;

  private static final int LAYOUT_PARTSPOINTDATE = 85;

  private static final int LAYOUT_PARTSPOINTGARAPON = 86;

  private static final int LAYOUT_PARTSPOINTNODATA = 87;

  private static final int LAYOUT_PARTSPOINTRECOMMEND = 88;

  private static final int LAYOUT_PARTSPOINTRECOMMENDBANNER = 89;

  private static final int LAYOUT_PARTSPOINTRECOMMENDSHOPCOUPON = 90;

  private static final int LAYOUT_PARTSPOINTRECOMMENDSHOPPOINT = 91;

  private static final int LAYOUT_PARTSPOINTRECOMMENDSHOPSALE = 92;

  private static final int LAYOUT_PARTSPUMBUTTON = 93;

  private static final int LAYOUT_PARTSTS060000OI = 94;

  private static final int LAYOUT_PARTSTS060000OII = 95;

  private static final int LAYOUT_PARTSTS060000OIII = 96;

  private static final int LAYOUT_PARTSTS060100 = 97;

  private static final int LAYOUT_PARTSTS060100INNER = 98;

  private static final int LAYOUT_PARTSTS060200 = 99;

  /**
   * 100 closes the second block, since (100 - 1) / 50 = 1. The next id, 101, gives (101 - 1) / 50
   * = 2 and is handled elsewhere.
   */
  private static final int LAYOUT_PEFORMANCEITEM = 100;

  /**
   * 101 starts the third block, which getDataBinder forwards to getDataBinderForRange3. That block
   * could span ids 101 to 150, but only 101 to 112 are used.
   */
  private static final int LAYOUT_SKELETONCALENDER = 101;

  private static final int LAYOUT_SKELETONCALENDERTABITEM = 102;

  private static final int LAYOUT_SKELETONCARDFACEAREA = 103;

  private static final int LAYOUT_SKELETONCARDINFO = 104;

  private static final int LAYOUT_SKELETONRECOMMENDAREA = 105;

  private static final int LAYOUT_TOOLBARICON = 106;

  private static final int LAYOUT_VIEWCALENDERTABITEM = 107;

  private static final int LAYOUT_VIEWCARDFACEAREA = 108;

  private static final int LAYOUT_VIEWEYECATCH = 109;

  private static final int LAYOUT_VIEWPASTCARDFACEAREA = 110;

  private static final int LAYOUT_VIEWRECOMMENDAREA = 111;

  /**
   * 112 is the highest local id. It equals the initial capacities of INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys, one slot per layout.
   */
  private static final int LAYOUT_VIEWTOOLBAR = 112;

  /**
   * Keys are R.layout resource ids and values are the local ids above. Because get on a
   * SparseIntArray returns 0 for an absent key, any layout not put here falls through
   * getDataBinder to null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(112);

  static {
    // Each put pairs one R.layout id with its local id. Adding a layout needs all of these, or
    // getDataBinder returns null or throws for it: a new constant, a put here, a case in the
    // switch picked by (id - 1) / 50, and a tag entry in InnerLayoutIdLookup. A second put with
    // the same R.layout key would replace the first and leave one local id unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_api, LAYOUT_ACTIVITYWEBAPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_zennerex_eye_catch_view, LAYOUT_ADAPTERKOKOIKOEYECATCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_zennerex_shop_stores_description, LAYOUT_ADAPTERKOKOIKOSHOPSTORESDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_zennerex_shop_stores_footer, LAYOUT_ADAPTERKOKOIKOSHOPSTORESFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_zennerex_shop_stores_header, LAYOUT_ADAPTERKOKOIKOSHOPSTORESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_zennerex_shop_stores_point, LAYOUT_ADAPTERKOKOIKOSHOPSTORESPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_zennerex_shop_stores_point_grant, LAYOUT_ADAPTERKOKOIKOSHOPSTORESPOINTGRANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_zennerex_shop_stores_store_info, LAYOUT_ADAPTERKOKOIKOSHOPSTORESSTOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_zennerex_shop_stores_target_prefecture, LAYOUT_ADAPTERKOKOIKOSHOPSTORESTARGETPREFECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_zennerex_shop_stores_target_store, LAYOUT_ADAPTERKOKOIKOSHOPSTORESTARGETSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_zennerex_top_menu, LAYOUT_ADAPTERKOKOIKOTOPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet, LAYOUT_BOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_item, LAYOUT_BOTTOMSHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_select_item, LAYOUT_CARDSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list_item, LAYOUT_CATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coach_mark_00, LAYOUT_COACHMARK00);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coach_mark_01, LAYOUT_COACHMARK01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coach_mark_02, LAYOUT_COACHMARK02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coach_mark_03, LAYOUT_COACHMARK03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coach_mark_combined_billing, LAYOUT_COACHMARKCOMBINEDBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coach_mark_indicator, LAYOUT_COACHMARKINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_contents, LAYOUT_DIALOGCOMMONCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_title, LAYOUT_DIALOGCOMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_code_input, LAYOUT_FRAGMENTAUTHCODEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_code_sms, LAYOUT_FRAGMENTAUTHCODESMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_campaign, LAYOUT_FRAGMENTCAMPAIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_select, LAYOUT_FRAGMENTCARDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_combined_billing, LAYOUT_FRAGMENTCOMBINEDBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_combined_billing_root, LAYOUT_FRAGMENTCOMBINEDBILLINGROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first, LAYOUT_FRAGMENTFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_floating_banner, LAYOUT_FRAGMENTFLOATINGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_amount_hide, LAYOUT_FRAGMENTHOMEAMOUNTHIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_card_select, LAYOUT_FRAGMENTHOMECARDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_popup_notice, LAYOUT_FRAGMENTHOMEPOPUPNOTICE);
    // fragment_zennerex_root maps to 37, so it is matched in block 0 alongside
    // fragment_zennerex_shop_stores (38) and fragment_zennerex_top_menu (39).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zennerex_root, LAYOUT_FRAGMENTKOKOIKOROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zennerex_shop_stores, LAYOUT_FRAGMENTKOKOIKOSHOPSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zennerex_top_menu, LAYOUT_FRAGMENTKOKOIKOTOPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_licence_webview, LAYOUT_FRAGMENTLICENCEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_setting, LAYOUT_FRAGMENTLOGINSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_measurement, LAYOUT_FRAGMENTMEASUREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_list, LAYOUT_FRAGMENTMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_login_setting, LAYOUT_FRAGMENTMENULOGINSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_top, LAYOUT_FRAGMENTMENUTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_info, LAYOUT_FRAGMENTNEWSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_push, LAYOUT_FRAGMENTNEWSPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passcode_input, LAYOUT_FRAGMENTPASSCODEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permissions_check, LAYOUT_FRAGMENTPERMISSIONSCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reg03_0100, LAYOUT_FRAGMENTREG030100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sh00_0000, LAYOUT_FRAGMENTSH000000);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_inner, LAYOUT_FRAGMENTTABINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_inner_child, LAYOUT_FRAGMENTTABINNERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_root, LAYOUT_FRAGMENTTABROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
    // The three ts06 fragment layouts take 59, 60 and 61, all in block 1 because (59 - 1) / 50 = 1
    // and (61 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ts06_0000, LAYOUT_FRAGMENTTS060000);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ts06_0100, LAYOUT_FRAGMENTTS060100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ts06_0200, LAYOUT_FRAGMENTTS060200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_account_card_header, LAYOUT_HOLDERACCOUNTCARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_area_header, LAYOUT_HOLDERAREAHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_biling_date_header, LAYOUT_HOLDERBILINGDATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_card_view, LAYOUT_HOLDERCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_combined_billing_footer, LAYOUT_HOLDERCOMBINEDBILLINGFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_emergency_area, LAYOUT_HOLDEREMERGENCYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_inadequate_account, LAYOUT_HOLDERINADEQUATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_information_area, LAYOUT_HOLDERINFORMATIONAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_installment_footer, LAYOUT_HOLDERINSTALLMENTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_select_card, LAYOUT_HOLDERSELECTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_sh00_0000, LAYOUT_HOLDERSH000000);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measurement_item, LAYOUT_MEASUREMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_list_item, LAYOUT_MENULISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parts_arrow_right_white, LAYOUT_PARTSARROWRIGHTWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parts_arrow_right_white_small, LAYOUT_PARTSARROWRIGHTWHITESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parts_auth_code_error, LAYOUT_PARTSAUTHCODEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parts_auth_code_input_api_error, LAYOUT_PARTSAUTHCODEINPUTAPIERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parts_auth_code_input_do_not_receive, LAYOUT_PARTSAUTHCODEINPUTDONOTRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parts_home_card_info, LAYOUT_PARTSHOMECARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parts_home_day_card, LAYOUT_PARTSHOMEDAYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parts_login_setting_item, LAYOUT_PARTSLOGINSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parts_permission_expandable, LAYOUT_PARTSPERMISSIONEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parts_point_date, LAYOUT_PARTSPOINTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parts_point_garapon, LAYOUT_PARTSPOINTGARAPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parts_point_no_data, LAYOUT_PARTSPOINTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parts_point_recommend, LAYOUT_PARTSPOINTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parts_point_recommend_banner, LAYOUT_PARTSPOINTRECOMMENDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parts_point_recommend_shop_coupon, LAYOUT_PARTSPOINTRECOMMENDSHOPCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parts_point_recommend_shop_point, LAYOUT_PARTSPOINTRECOMMENDSHOPPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parts_point_recommend_shop_sale, LAYOUT_PARTSPOINTRECOMMENDSHOPSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parts_pum_button, LAYOUT_PARTSPUMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parts_ts06_0000_01, LAYOUT_PARTSTS060000OI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parts_ts06_0000_02, LAYOUT_PARTSTS060000OII);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parts_ts06_0000_03, LAYOUT_PARTSTS060000OIII);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parts_ts06_0100, LAYOUT_PARTSTS060100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parts_ts06_0100_inner, LAYOUT_PARTSTS060100INNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parts_ts06_0200, LAYOUT_PARTSTS060200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.peformance_item, LAYOUT_PEFORMANCEITEM);
    // From here on the ids are 101 and above, so their cases live in getDataBinderForRange3, not
    // inside getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_calender, LAYOUT_SKELETONCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_calender_tab_item, LAYOUT_SKELETONCALENDERTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_card_face_area, LAYOUT_SKELETONCARDFACEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_card_info, LAYOUT_SKELETONCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_recommend_area, LAYOUT_SKELETONRECOMMENDAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_icon, LAYOUT_TOOLBARICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calender_tab_item, LAYOUT_VIEWCALENDERTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_face_area, LAYOUT_VIEWCARDFACEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_eye_catch, LAYOUT_VIEWEYECATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_past_card_face_area, LAYOUT_VIEWPASTCARDFACEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recommend_area, LAYOUT_VIEWRECOMMENDAREA);
    // The final put gives R.layout.view_toolbar local id 112, the top of the used range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
  }

  /**
   * Builds the binding for a single inflated root view. Local id 0 returns null without touching
   * the view. A known layout with no tag throws RuntimeException, and a known layout whose tag is
   * the wrong string throws IllegalArgumentException. Otherwise it returns a new binding built
   * from the component and the view. The tag check comes before the block dispatch, so every case
   * below can use the tag without a null test.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that is not in the table, get returns 0, so the test below skips everything
    // and the method ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. Each case compares it with one fixed string, the same
      // string that InnerLayoutIdLookup maps back to the layout id.
      final Object tag = view.getTag();
      if(tag == null) {
        // This check runs only for layouts this mapper owns. An untagged view for an unknown
        // layout never reaches it and gets null instead.
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are dispatched in blocks of 50.
      int index = (localizedLayoutId - 1) / 50;
      // Worked cases: local id 19 (coach_mark_02) gives (19 - 1) / 50 = 0 and is matched in case
      // 0. Id 75 gives 74 / 50 = 1 and is matched in case 1. Id 107 gives 106 / 50 = 2 and is
      // forwarded to getDataBinderForRange3.
      switch(index) {
        // Handles local ids 1 to 50, and each of them has a case in this inner switch.
        case 0: {
          switch(localizedLayoutId) {
            // Every case has this shape: compare the tag with the one string for this layout,
            // return a new binding on a match, otherwise throw. Local id 1 comes from
            // R.layout.activity_web_api and yields a FrameLayoutBinding.
            case  LAYOUT_ACTIVITYWEBAPI: {
              // equals is called on the string literal, so a tag of any type can be tested without
              // a cast. A tag that is not a String, or a String for another layout, simply fails.
              if ("layout/activity_web_api_0".equals(tag)) {
                return new FrameLayoutBinding(component, view);
              }
              // A mismatched tag is an error, not a null result. The message includes the received
              // tag, which shows which layout the view actually came from.
              throw new IllegalArgumentException("The tag for activity_web_api is invalid. Received: " + tag);
            }
            // Id 2, activity_webview, builds ConstraintLayoutBinding. fragment_zennerex_root (37)
            // uses the separate class ConstraintLayoutBinding2, so the two constructors must not
            // be swapped.
            case  LAYOUT_ACTIVITYWEBVIEW: {
              if ("layout/activity_webview_0".equals(tag)) {
                return new ConstraintLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
            }
            // Id 3 pairs adapter_zennerex_eye_catch_view with IconBinding. view_eye_catch (109) is
            // a different layout and is built as EyeCatchBinding in getDataBinderForRange3.
            case  LAYOUT_ADAPTERKOKOIKOEYECATCHVIEW: {
              if ("layout/adapter_zennerex_eye_catch_view_0".equals(tag)) {
                return new IconBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for adapter_zennerex_eye_catch_view is invalid. Received: " + tag);
            }
            // Id 4 builds SimpleLayoutBinding. The class is chosen per case here, so it has to be
            // read from the case itself and cannot be inferred from the layout name.
            case  LAYOUT_ADAPTERKOKOIKOSHOPSTORESDESCRIPTION: {
              if ("layout/adapter_zennerex_shop_stores_description_0".equals(tag)) {
                return new SimpleLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for adapter_zennerex_shop_stores_description is invalid. Received: " + tag);
            }
            // Id 5, the shop stores footer, builds TwoButtonBinding. (5 - 1) / 50 = 0 keeps it in
            // this block.
            case  LAYOUT_ADAPTERKOKOIKOSHOPSTORESFOOTER: {
              if ("layout/adapter_zennerex_shop_stores_footer_0".equals(tag)) {
                return new TwoButtonBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for adapter_zennerex_shop_stores_footer is invalid. Received: " + tag);
            }
            // Ids 6 and 7 build two different classes. The header layout gets ShopItemBinding, and
            // the point layout just below gets ShopItemBindingImpl.
            case  LAYOUT_ADAPTERKOKOIKOSHOPSTORESHEADER: {
              if ("layout/adapter_zennerex_shop_stores_header_0".equals(tag)) {
                return new ShopItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for adapter_zennerex_shop_stores_header is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERKOKOIKOSHOPSTORESPOINT: {
              if ("layout/adapter_zennerex_shop_stores_point_0".equals(tag)) {
                return new ShopItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for adapter_zennerex_shop_stores_point is invalid. Received: " + tag);
            }
            // Id 8, the point grant layout, builds ShopBindingImpl, a third shop class separate
            // from both ShopItemBinding types above.
            case  LAYOUT_ADAPTERKOKOIKOSHOPSTORESPOINTGRANT: {
              if ("layout/adapter_zennerex_shop_stores_point_grant_0".equals(tag)) {
                return new ShopBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for adapter_zennerex_shop_stores_point_grant is invalid. Received: " + tag);
            }
            // Id 9 builds ShopIntroBinding for the store info layout. A view tagged with another
            // shop stores layout string throws here, even though that layout is also handled by
            // this mapper.
            case  LAYOUT_ADAPTERKOKOIKOSHOPSTORESSTOREINFO: {
              if ("layout/adapter_zennerex_shop_stores_store_info_0".equals(tag)) {
                return new ShopIntroBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for adapter_zennerex_shop_stores_store_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERKOKOIKOSHOPSTORESTARGETPREFECTURE: {
              if ("layout/adapter_zennerex_shop_stores_target_prefecture_0".equals(tag)) {
                return new TitleTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for adapter_zennerex_shop_stores_target_prefecture is invalid. Received: " + tag);
            }
            // Id 11 builds StoreMemoBinding. Id 10 just above builds TitleTextBinding for the
            // target prefecture layout.
            case  LAYOUT_ADAPTERKOKOIKOSHOPSTORESTARGETSTORE: {
              if ("layout/adapter_zennerex_shop_stores_target_store_0".equals(tag)) {
                return new StoreMemoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for adapter_zennerex_shop_stores_target_store is invalid. Received: " + tag);
            }
            // Id 12, adapter_zennerex_top_menu, builds ZennerexShopItemBinding. The fragment-level
            // top menu (39) uses ZennerexTopMenuBinding instead.
            case  LAYOUT_ADAPTERKOKOIKOTOPMENU: {
              if ("layout/adapter_zennerex_top_menu_0".equals(tag)) {
                return new ZennerexShopItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for adapter_zennerex_top_menu is invalid. Received: " + tag);
            }
            // Ids 13 and 14 pair bottom_sheet with BottomSheetBinding and bottom_sheet_item with
            // BottomSheetItemBinding. The latter is imported from the binding package, not from
            // app.binding.
            case  LAYOUT_BOTTOMSHEET: {
              if ("layout/bottom_sheet_0".equals(tag)) {
                return new BottomSheetBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETITEM: {
              if ("layout/bottom_sheet_item_0".equals(tag)) {
                return new BottomSheetItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_item is invalid. Received: " + tag);
            }
            // Id 15, card_select_item, builds CardSelectBinding. holder_select_card (72) builds
            // the unrelated CardItemBindingImpl.
            case  LAYOUT_CARDSELECTITEM: {
              if ("layout/card_select_item_0".equals(tag)) {
                return new CardSelectBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for card_select_item is invalid. Received: " + tag);
            }
            // Id 16, category_list_item, builds MenuItemBinding. peformance_item (100) uses
            // MenuItemBinding2, and menu_list_item (75) uses SettingItemBinding.
            case  LAYOUT_CATEGORYLISTITEM: {
              if ("layout/category_list_item_0".equals(tag)) {
                return new MenuItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for category_list_item is invalid. Received: " + tag);
            }
            // The four coach mark layouts 00 to 03 (ids 17 to 20) each get a different class:
            // CoachMarkBinding, CoachMarkLayoutBindingImpl, CoachMarkBinding2 and
            // CoachMarkBindingImpl. The numeric suffix of the layout does not predict which class
            // is built.
            case  LAYOUT_COACHMARK00: {
              if ("layout/coach_mark_00_0".equals(tag)) {
                return new CoachMarkBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for coach_mark_00 is invalid. Received: " + tag);
            }
            case  LAYOUT_COACHMARK01: {
              if ("layout/coach_mark_01_0".equals(tag)) {
                return new CoachMarkLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for coach_mark_01 is invalid. Received: " + tag);
            }
            case  LAYOUT_COACHMARK02: {
              if ("layout/coach_mark_02_0".equals(tag)) {
                return new CoachMarkBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for coach_mark_02 is invalid. Received: " + tag);
            }
            case  LAYOUT_COACHMARK03: {
              if ("layout/coach_mark_03_0".equals(tag)) {
                return new CoachMarkBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for coach_mark_03 is invalid. Received: " + tag);
            }
            // Id 21, the combined billing coach mark, builds CircleArrowBinding. Id 22, the
            // indicator, builds DotIndicatorBinding.
            case  LAYOUT_COACHMARKCOMBINEDBILLING: {
              if ("layout/coach_mark_combined_billing_0".equals(tag)) {
                return new CircleArrowBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for coach_mark_combined_billing is invalid. Received: " + tag);
            }
            case  LAYOUT_COACHMARKINDICATOR: {
              if ("layout/coach_mark_indicator_0".equals(tag)) {
                return new DotIndicatorBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for coach_mark_indicator is invalid. Received: " + tag);
            }
            // Id 23, dialog_common_contents, builds SpaceTextBinding, and id 24,
            // dialog_common_title, builds LabelTextBinding. holder_area_header (64) uses the
            // distinct LabelTextBinding2.
            case  LAYOUT_DIALOGCOMMONCONTENTS: {
              if ("layout/dialog_common_contents_0".equals(tag)) {
                return new SpaceTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_common_contents is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCOMMONTITLE: {
              if ("layout/dialog_common_title_0".equals(tag)) {
                return new LabelTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_common_title is invalid. Received: " + tag);
            }
            // Id 25, the auth code input fragment, uses AuthCodeInputFragmentBinding. The parts
            // layouts for this screen use AuthCodeInputBinding (80) and AuthCodeInputBinding2
            // (78).
            case  LAYOUT_FRAGMENTAUTHCODEINPUT: {
              if ("layout/fragment_auth_code_input_0".equals(tag)) {
                return new AuthCodeInputFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_auth_code_input is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAUTHCODESMS: {
              if ("layout/fragment_auth_code_sms_0".equals(tag)) {
                return new AuthCodeSmsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_auth_code_sms is invalid. Received: " + tag);
            }
            // Id 27 builds CampaignBinding, imported from the binding package like
            // BottomSheetItemBinding and LicenceWebviewBinding.
            case  LAYOUT_FRAGMENTCAMPAIGN: {
              if ("layout/fragment_campaign_0".equals(tag)) {
                return new CampaignBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_campaign is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCARDSELECT: {
              if ("layout/fragment_card_select_0".equals(tag)) {
                return new CardSelectListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_card_select is invalid. Received: " + tag);
            }
            // Id 29, the combined billing list, builds RecyclerEmptyBinding. Id 30, its root
            // layout, builds CalendarTabBinding.
            case  LAYOUT_FRAGMENTCOMBINEDBILLING: {
              if ("layout/fragment_combined_billing_0".equals(tag)) {
                return new RecyclerEmptyBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_combined_billing is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOMBINEDBILLINGROOT: {
              if ("layout/fragment_combined_billing_root_0".equals(tag)) {
                return new CalendarTabBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_combined_billing_root is invalid. Received: " + tag);
            }
            // Id 31, fragment_first, builds LoginButtonsBindingImpl, a class that appears in no
            // other case.
            case  LAYOUT_FRAGMENTFIRST: {
              if ("layout/fragment_first_0".equals(tag)) {
                return new LoginButtonsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_first is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFLOATINGBANNER: {
              if ("layout/fragment_floating_banner_0".equals(tag)) {
                return new ImageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_floating_banner is invalid. Received: " + tag);
            }
            // Trace: R.layout.fragment_home maps to 33, (33 - 1) / 50 = 0, and a root tagged
            // layout/fragment_home_0 yields HomeFragmentBinding2.
            case  LAYOUT_FRAGMENTHOME: {
              if ("layout/fragment_home_0".equals(tag)) {
                return new HomeFragmentBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            // Id 34, the amount hide fragment, builds HideCardDialogBindingImpl.
            case  LAYOUT_FRAGMENTHOMEAMOUNTHIDE: {
              if ("layout/fragment_home_amount_hide_0".equals(tag)) {
                return new HideCardDialogBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home_amount_hide is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOMECARDSELECT: {
              if ("layout/fragment_home_card_select_0".equals(tag)) {
                return new ToolbarRecyclerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home_card_select is invalid. Received: " + tag);
            }
            // Id 36, the popup notice, builds HomeDayBinding2. holder_information_area (70) builds
            // the separate HomeDayBindingImpl.
            case  LAYOUT_FRAGMENTHOMEPOPUPNOTICE: {
              if ("layout/fragment_home_popup_notice_0".equals(tag)) {
                return new HomeDayBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home_popup_notice is invalid. Received: " + tag);
            }
            // Id 37 is matched here because (37 - 1) / 50 = 0, and it builds
            // ConstraintLayoutBinding2.
            case  LAYOUT_FRAGMENTKOKOIKOROOT: {
              if ("layout/fragment_zennerex_root_0".equals(tag)) {
                return new ConstraintLayoutBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_zennerex_root is invalid. Received: " + tag);
            }
            // Ids 38 and 39 build ZennerexShopBinding and ZennerexTopMenuBinding, the
            // fragment-level counterparts of the adapter cases 3 to 12.
            case  LAYOUT_FRAGMENTKOKOIKOSHOPSTORES: {
              if ("layout/fragment_zennerex_shop_stores_0".equals(tag)) {
                return new ZennerexShopBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_zennerex_shop_stores is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTKOKOIKOTOPMENU: {
              if ("layout/fragment_zennerex_top_menu_0".equals(tag)) {
                return new ZennerexTopMenuBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_zennerex_top_menu is invalid. Received: " + tag);
            }
            // Id 40 builds LicenceWebviewBinding, imported from the binding package.
            case  LAYOUT_FRAGMENTLICENCEWEBVIEW: {
              if ("layout/fragment_licence_webview_0".equals(tag)) {
                return new LicenceWebviewBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_licence_webview is invalid. Received: " + tag);
            }
            // Id 41, fragment_login, builds LoginBinding2. fragment_login_setting (42) builds
            // LoginSettingToolbarBinding, and fragment_menu_login_setting (45) builds
            // LoginSettingBinding.
            case  LAYOUT_FRAGMENTLOGIN: {
              if ("layout/fragment_login_0".equals(tag)) {
                return new LoginBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLOGINSETTING: {
              if ("layout/fragment_login_setting_0".equals(tag)) {
                return new LoginSettingToolbarBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_login_setting is invalid. Received: " + tag);
            }
            // Id 43, fragment_measurement, builds AppInfoBinding. measurement_item (74) builds
            // ProfileDetailBinding.
            case  LAYOUT_FRAGMENTMEASUREMENT: {
              if ("layout/fragment_measurement_0".equals(tag)) {
                return new AppInfoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_measurement is invalid. Received: " + tag);
            }
            // Id 44, fragment_menu_list, builds MenuBindingImpl.
            case  LAYOUT_FRAGMENTMENULIST: {
              if ("layout/fragment_menu_list_0".equals(tag)) {
                return new MenuBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_menu_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMENULOGINSETTING: {
              if ("layout/fragment_menu_login_setting_0".equals(tag)) {
                return new LoginSettingBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_menu_login_setting is invalid. Received: " + tag);
            }
            // Id 46, fragment_menu_top, builds VersionListBindingImpl. parts_point_date (85) uses
            // VersionTextBindingImpl.
            case  LAYOUT_FRAGMENTMENUTOP: {
              if ("layout/fragment_menu_top_0".equals(tag)) {
                return new VersionListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_menu_top is invalid. Received: " + tag);
            }
            // Ids 47 to 49 are the three news layouts. They build ContainerToolbarBindingImpl,
            // ProgressBinding2 and ListEmptyBinding in that order.
            case  LAYOUT_FRAGMENTNEWS: {
              if ("layout/fragment_news_0".equals(tag)) {
                return new ContainerToolbarBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTNEWSINFO: {
              if ("layout/fragment_news_info_0".equals(tag)) {
                return new ProgressBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_news_info is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTNEWSPUSH: {
              if ("layout/fragment_news_push_0".equals(tag)) {
                return new ListEmptyBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_news_push is invalid. Received: " + tag);
            }
            // Id 50 is the last case of this block: (50 - 1) / 50 = 0. Id 51 would already go to
            // case 1.
            case  LAYOUT_FRAGMENTPASSCODEINPUT: {
              if ("layout/fragment_passcode_input_0".equals(tag)) {
                return new PasscodeInputBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_passcode_input is invalid. Received: " + tag);
            }
          }
          // Ids 1 to 50 each have a case above, so this break is reached only if an id in this
          // range has no case. Control then leaves the outer switch and the method returns null.
          break;
        }
        // Handles local ids 51 to 100, and each has a case in this inner switch.
        case 1: {
          switch(localizedLayoutId) {
            // Trace: fragment_permissions_check maps to 51, (51 - 1) / 50 = 1, and a matching tag
            // yields PermissionsBinding.
            case  LAYOUT_FRAGMENTPERMISSIONSCHECK: {
              if ("layout/fragment_permissions_check_0".equals(tag)) {
                return new PermissionsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_permissions_check is invalid. Received: " + tag);
            }
            // Id 52 builds ToolbarButtonsBinding, and id 53, fragment_sh00_0000, builds
            // FavoriteBinding. holder_sh00_0000 (73) builds ShopNameDividerBindingImpl instead.
            case  LAYOUT_FRAGMENTREG030100: {
              if ("layout/fragment_reg03_0100_0".equals(tag)) {
                return new ToolbarButtonsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_reg03_0100 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSH000000: {
              if ("layout/fragment_sh00_0000_0".equals(tag)) {
                return new FavoriteBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_sh00_0000 is invalid. Received: " + tag);
            }
            // Id 54, fragment_splash, builds LoginAnimationBinding.
            case  LAYOUT_FRAGMENTSPLASH: {
              if ("layout/fragment_splash_0".equals(tag)) {
                return new LoginAnimationBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
            }
            // Ids 55 to 57 are the tab fragments. They build ProgressOverlayBinding,
            // ToolbarContainerBinding and BottomNavBindingImpl in that order.
            case  LAYOUT_FRAGMENTTABINNER: {
              if ("layout/fragment_tab_inner_0".equals(tag)) {
                return new ProgressOverlayBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tab_inner is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTABINNERCHILD: {
              if ("layout/fragment_tab_inner_child_0".equals(tag)) {
                return new ToolbarContainerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tab_inner_child is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTABROOT: {
              if ("layout/fragment_tab_root_0".equals(tag)) {
                return new BottomNavBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tab_root is invalid. Received: " + tag);
            }
            // Id 58, fragment_terms, builds TermsBinding.
            case  LAYOUT_FRAGMENTTERMS: {
              if ("layout/fragment_terms_0".equals(tag)) {
                return new TermsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
            }
            // Ids 59 to 61 are the ts06 fragments. They build PointRecommendBinding,
            // Point01Binding and Point02Binding in that order.
            case  LAYOUT_FRAGMENTTS060000: {
              if ("layout/fragment_ts06_0000_0".equals(tag)) {
                return new PointRecommendBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_ts06_0000 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTS060100: {
              if ("layout/fragment_ts06_0100_0".equals(tag)) {
                return new Point01Binding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_ts06_0100 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTS060200: {
              if ("layout/fragment_ts06_0200_0".equals(tag)) {
                return new Point02Binding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_ts06_0200 is invalid. Received: " + tag);
            }
            // Id 62, fragment_webview, builds ToolbarNavBinding, unlike activity_webview (2),
            // which builds ConstraintLayoutBinding.
            case  LAYOUT_FRAGMENTWEBVIEW: {
              if ("layout/fragment_webview_0".equals(tag)) {
                return new ToolbarNavBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
            }
            // Id 63, holder_account_card_header, builds ShopDetailBinding. The holder cases run
            // from 63 to 73.
            case  LAYOUT_HOLDERACCOUNTCARDHEADER: {
              if ("layout/holder_account_card_header_0".equals(tag)) {
                return new ShopDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for holder_account_card_header is invalid. Received: " + tag);
            }
            // Id 64 builds LabelTextBinding2, and id 65, the billing date header, builds
            // LabelPairBinding.
            case  LAYOUT_HOLDERAREAHEADER: {
              if ("layout/holder_area_header_0".equals(tag)) {
                return new LabelTextBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for holder_area_header is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERBILINGDATEHEADER: {
              if ("layout/holder_biling_date_header_0".equals(tag)) {
                return new LabelPairBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for holder_biling_date_header is invalid. Received: " + tag);
            }
            // Id 66, holder_card_view, builds CardBillingItemBinding. Id 67, the combined billing
            // footer, builds ThreeItemBinding.
            case  LAYOUT_HOLDERCARDVIEW: {
              if ("layout/holder_card_view_0".equals(tag)) {
                return new CardBillingItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for holder_card_view is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERCOMBINEDBILLINGFOOTER: {
              if ("layout/holder_combined_billing_footer_0".equals(tag)) {
                return new ThreeItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for holder_combined_billing_footer is invalid. Received: " + tag);
            }
            // Id 68, holder_emergency_area, builds CardDetailBinding. parts_home_day_card (82)
            // builds the separate CardDetailBinding2.
            case  LAYOUT_HOLDEREMERGENCYAREA: {
              if ("layout/holder_emergency_area_0".equals(tag)) {
                return new CardDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for holder_emergency_area is invalid. Received: " + tag);
            }
            // Id 69, holder_inadequate_account, builds PriceBinding.
            case  LAYOUT_HOLDERINADEQUATEACCOUNT: {
              if ("layout/holder_inadequate_account_0".equals(tag)) {
                return new PriceBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for holder_inadequate_account is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERINFORMATIONAREA: {
              if ("layout/holder_information_area_0".equals(tag)) {
                return new HomeDayBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for holder_information_area is invalid. Received: " + tag);
            }
            // Id 71, the installment footer, builds TextViewBinding, and id 72 builds
            // CardItemBindingImpl.
            case  LAYOUT_HOLDERINSTALLMENTFOOTER: {
              if ("layout/holder_installment_footer_0".equals(tag)) {
                return new TextViewBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for holder_installment_footer is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSELECTCARD: {
              if ("layout/holder_select_card_0".equals(tag)) {
                return new CardItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for holder_select_card is invalid. Received: " + tag);
            }
            case  LAYOUT_HOLDERSH000000: {
              if ("layout/holder_sh00_0000_0".equals(tag)) {
                return new ShopNameDividerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for holder_sh00_0000 is invalid. Received: " + tag);
            }
            // Id 74 builds ProfileDetailBinding, and id 75 builds SettingItemBinding.
            case  LAYOUT_MEASUREMENTITEM: {
              if ("layout/measurement_item_0".equals(tag)) {
                return new ProfileDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for measurement_item is invalid. Received: " + tag);
            }
            case  LAYOUT_MENULISTITEM: {
              if ("layout/menu_list_item_0".equals(tag)) {
                return new SettingItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for menu_list_item is invalid. Received: " + tag);
            }
            // Ids 76 and 77 are the two arrow parts. The regular one builds ChevronImageBinding
            // and the small one builds ArrowImageBinding.
            case  LAYOUT_PARTSARROWRIGHTWHITE: {
              if ("layout/parts_arrow_right_white_0".equals(tag)) {
                return new ChevronImageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for parts_arrow_right_white is invalid. Received: " + tag);
            }
            case  LAYOUT_PARTSARROWRIGHTWHITESMALL: {
              if ("layout/parts_arrow_right_white_small_0".equals(tag)) {
                return new ArrowImageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for parts_arrow_right_white_small is invalid. Received: " + tag);
            }
            // Id 78, parts_auth_code_error, builds AuthCodeInputBinding2, and id 80 further down
            // builds AuthCodeInputBinding.
            case  LAYOUT_PARTSAUTHCODEERROR: {
              if ("layout/parts_auth_code_error_0".equals(tag)) {
                return new AuthCodeInputBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for parts_auth_code_error is invalid. Received: " + tag);
            }
            // Id 79, the auth code API error part, builds CardSummaryBinding. skeleton_card_info
            // (104) uses CardSummaryBinding2.
            case  LAYOUT_PARTSAUTHCODEINPUTAPIERROR: {
              if ("layout/parts_auth_code_input_api_error_0".equals(tag)) {
                return new CardSummaryBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for parts_auth_code_input_api_error is invalid. Received: " + tag);
            }
            case  LAYOUT_PARTSAUTHCODEINPUTDONOTRECEIVE: {
              if ("layout/parts_auth_code_input_do_not_receive_0".equals(tag)) {
                return new AuthCodeInputBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for parts_auth_code_input_do_not_receive is invalid. Received: " + tag);
            }
            // Id 81, parts_home_card_info, builds MallCardBinding.
            case  LAYOUT_PARTSHOMECARDINFO: {
              if ("layout/parts_home_card_info_0".equals(tag)) {
                return new MallCardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for parts_home_card_info is invalid. Received: " + tag);
            }
            case  LAYOUT_PARTSHOMEDAYCARD: {
              if ("layout/parts_home_day_card_0".equals(tag)) {
                return new CardDetailBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for parts_home_day_card is invalid. Received: " + tag);
            }
            // Id 83, the login setting item part, builds CheckBoxItemBindingImpl, and id 84, the
            // expandable permission part, builds ExpandableItemBinding.
            case  LAYOUT_PARTSLOGINSETTINGITEM: {
              if ("layout/parts_login_setting_item_0".equals(tag)) {
                return new CheckBoxItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for parts_login_setting_item is invalid. Received: " + tag);
            }
            case  LAYOUT_PARTSPERMISSIONEXPANDABLE: {
              if ("layout/parts_permission_expandable_0".equals(tag)) {
                return new ExpandableItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for parts_permission_expandable is invalid. Received: " + tag);
            }
            case  LAYOUT_PARTSPOINTDATE: {
              if ("layout/parts_point_date_0".equals(tag)) {
                return new VersionTextBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for parts_point_date is invalid. Received: " + tag);
            }
            // Id 86 builds ImageFrameBindingImpl, and id 87, the no-data part, builds
            // IconTextBinding.
            case  LAYOUT_PARTSPOINTGARAPON: {
              if ("layout/parts_point_garapon_0".equals(tag)) {
                return new ImageFrameBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for parts_point_garapon is invalid. Received: " + tag);
            }
            case  LAYOUT_PARTSPOINTNODATA: {
              if ("layout/parts_point_no_data_0".equals(tag)) {
                return new IconTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for parts_point_no_data is invalid. Received: " + tag);
            }
            // Ids 88 to 92 are the point recommend parts. They build ImageTextBinding,
            // BannerCardBinding, RecommendShopLabelBinding, ShopRecommendBinding and
            // ShopLabelBinding in that order.
            case  LAYOUT_PARTSPOINTRECOMMEND: {
              if ("layout/parts_point_recommend_0".equals(tag)) {
                return new ImageTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for parts_point_recommend is invalid. Received: " + tag);
            }
            case  LAYOUT_PARTSPOINTRECOMMENDBANNER: {
              if ("layout/parts_point_recommend_banner_0".equals(tag)) {
                return new BannerCardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for parts_point_recommend_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_PARTSPOINTRECOMMENDSHOPCOUPON: {
              if ("layout/parts_point_recommend_shop_coupon_0".equals(tag)) {
                return new RecommendShopLabelBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for parts_point_recommend_shop_coupon is invalid. Received: " + tag);
            }
            case  LAYOUT_PARTSPOINTRECOMMENDSHOPPOINT: {
              if ("layout/parts_point_recommend_shop_point_0".equals(tag)) {
                return new ShopRecommendBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for parts_point_recommend_shop_point is invalid. Received: " + tag);
            }
            case  LAYOUT_PARTSPOINTRECOMMENDSHOPSALE: {
              if ("layout/parts_point_recommend_shop_sale_0".equals(tag)) {
                return new ShopLabelBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for parts_point_recommend_shop_sale is invalid. Received: " + tag);
            }
            // Id 93, parts_pum_button, builds PumIconBinding.
            case  LAYOUT_PARTSPUMBUTTON: {
              if ("layout/parts_pum_button_0".equals(tag)) {
                return new PumIconBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for parts_pum_button is invalid. Received: " + tag);
            }
            // Ids 94 to 96 are parts_ts06_0000_01 to _03. They build ArrowTitleBinding,
            // PointBinding and PointLayoutBindingImpl.
            case  LAYOUT_PARTSTS060000OI: {
              if ("layout/parts_ts06_0000_01_0".equals(tag)) {
                return new ArrowTitleBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for parts_ts06_0000_01 is invalid. Received: " + tag);
            }
            // Id 95 builds PointBinding, while parts_ts06_0200 (99) builds the distinct
            // PointBindingImpl. Keep these two apart when editing either case.
            case  LAYOUT_PARTSTS060000OII: {
              if ("layout/parts_ts06_0000_02_0".equals(tag)) {
                return new PointBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for parts_ts06_0000_02 is invalid. Received: " + tag);
            }
            case  LAYOUT_PARTSTS060000OIII: {
              if ("layout/parts_ts06_0000_03_0".equals(tag)) {
                return new PointLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for parts_ts06_0000_03 is invalid. Received: " + tag);
            }
            // Id 97 builds PointListBinding, and its inner layout (98) builds
            // PointInfoBindingImpl.
            case  LAYOUT_PARTSTS060100: {
              if ("layout/parts_ts06_0100_0".equals(tag)) {
                return new PointListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for parts_ts06_0100 is invalid. Received: " + tag);
            }
            case  LAYOUT_PARTSTS060100INNER: {
              if ("layout/parts_ts06_0100_inner_0".equals(tag)) {
                return new PointInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for parts_ts06_0100_inner is invalid. Received: " + tag);
            }
            case  LAYOUT_PARTSTS060200: {
              if ("layout/parts_ts06_0200_0".equals(tag)) {
                return new PointBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for parts_ts06_0200 is invalid. Received: " + tag);
            }
            // Id 100 is the last case of this block: (100 - 1) / 50 = 1.
            case  LAYOUT_PEFORMANCEITEM: {
              if ("layout/peformance_item_0".equals(tag)) {
                return new MenuItemBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for peformance_item is invalid. Received: " + tag);
            }
          }
          // Ids 51 to 100 all have cases above, so this break leads to return null only for an id
          // in this range that lacks a case.
          break;
        }
        // Index 2 covers ids 101 to 150, and the table uses only 101 to 112.
        case 2: {
          // The tag passed on has already passed the null check above, so getDataBinderForRange3
          // compares it directly.
          return getDataBinderForRange3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for local id 0, meaning a layout not in INTERNAL_LAYOUT_ID_LOOKUP. It is also
    // reached after either break, or when the outer switch finds no index.
    return null;
  }

  /**
   * Handles local ids 101 to 112 in the same way as the blocks in getDataBinder. Its callers must
   * already have mapped the layout id to a local id and rejected a null tag, because this method
   * does neither. Any other id returns null.
   */
  public final ViewDataBinding getDataBinderForRange3(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Each case checks the tag string and then constructs the binding, and a mismatch throws
    // IllegalArgumentException.
    switch(localizedLayoutId) {
      // Trace: R.layout.skeleton_calender maps to 101, (101 - 1) / 50 = 2, and a root tagged
      // layout/skeleton_calender_0 yields SkeletonTabsBinding.
      case  LAYOUT_SKELETONCALENDER: {
        if ("layout/skeleton_calender_0".equals(tag)) {
          return new SkeletonTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_calender is invalid. Received: " + tag);
      }
      // Id 102, the skeleton calendar tab item, builds SkeletonLoadingBinding, and id 103 builds
      // SkeletonCardBinding.
      case  LAYOUT_SKELETONCALENDERTABITEM: {
        if ("layout/skeleton_calender_tab_item_0".equals(tag)) {
          return new SkeletonLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_calender_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONCARDFACEAREA: {
        if ("layout/skeleton_card_face_area_0".equals(tag)) {
          return new SkeletonCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_card_face_area is invalid. Received: " + tag);
      }
      // Id 104 builds CardSummaryBinding2, and id 105, the skeleton recommend area, builds
      // SkeletonLayoutBinding.
      case  LAYOUT_SKELETONCARDINFO: {
        if ("layout/skeleton_card_info_0".equals(tag)) {
          return new CardSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_card_info is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONRECOMMENDAREA: {
        if ("layout/skeleton_recommend_area_0".equals(tag)) {
          return new SkeletonLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_recommend_area is invalid. Received: " + tag);
      }
      // Id 106, toolbar_icon, builds MenuBadgeItemBinding.
      case  LAYOUT_TOOLBARICON: {
        if ("layout/toolbar_icon_0".equals(tag)) {
          return new MenuBadgeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_icon is invalid. Received: " + tag);
      }
      // Id 107, the calendar tab item, builds YearMonthBinding, while its skeleton counterpart
      // (102) builds SkeletonLoadingBinding.
      case  LAYOUT_VIEWCALENDERTABITEM: {
        if ("layout/view_calender_tab_item_0".equals(tag)) {
          return new YearMonthBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calender_tab_item is invalid. Received: " + tag);
      }
      // Id 108 builds HomeCardFaceBinding, and the past card face area (110) builds
      // PastCardBinding.
      case  LAYOUT_VIEWCARDFACEAREA: {
        if ("layout/view_card_face_area_0".equals(tag)) {
          return new HomeCardFaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_face_area is invalid. Received: " + tag);
      }
      // Id 109 builds EyeCatchBinding, a different class from the IconBinding used for
      // adapter_zennerex_eye_catch_view.
      case  LAYOUT_VIEWEYECATCH: {
        if ("layout/view_eye_catch_0".equals(tag)) {
          return new EyeCatchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_eye_catch is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPASTCARDFACEAREA: {
        if ("layout/view_past_card_face_area_0".equals(tag)) {
          return new PastCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_past_card_face_area is invalid. Received: " + tag);
      }
      // Id 111, view_recommend_area, builds ImageItemBindingImpl.
      case  LAYOUT_VIEWRECOMMENDAREA: {
        if ("layout/view_recommend_area_0".equals(tag)) {
          return new ImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recommend_area is invalid. Received: " + tag);
      }
      // Id 112, the highest local id, builds ToolbarBindingImpl for view_toolbar.
      case  LAYOUT_VIEWTOOLBAR: {
        if ("layout/view_toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
      }
    }
    // Reached for any id outside 101 to 112 that is passed in.
    return null;
  }

  /**
   * Variant for several root views. A null or empty array returns null. For a known layout only
   * the first view's tag is checked, and a missing tag throws. No layout here is built from
   * several roots, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test comes before views[0] is read, so an empty array never causes an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag. The remaining array elements are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both owned and unknown layouts end here, as long as the first view had a tag.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder. For example, "layout/view_toolbar_0" returns
   * R.layout.view_toolbar. A null or unrecognised tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null guard keeps the null key out of the HashMap lookup and gives the same 0 an unknown
    // tag gets.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Tests for null before unboxing the Integer, so a missing key returns 0 and does not throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable-property id to its name through InnerBrLookup. For example, 54 returns
   * "viewModel" and 0 returns "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so any id outside 0 to 59 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns new mapper instances on each call, and the list size 2 matches the two adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The data binding library's base adapters mapper, from androidx.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The bindings mapper from boneslibrary, whose package appears in the fully qualified name.
    result.add(new com.eudycontreras.boneslibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of bindable properties, keyed by id. The keys run without gaps from 0 to 59,
   * matching the capacity of 60.
   */
  public static class InnerBrLookup {
    /**
     * A public static final field, read by convertBrIdToString.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(60);

    static {
      // Id 0 is "_all", an entry apart from the named properties that follow from id 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "canGoBack");
      sKeys.put(2, "canGoForward");
      sKeys.put(3, "card");
      sKeys.put(4, "cardFaceItem");
      sKeys.put(5, "cardName");
      sKeys.put(6, "category");
      sKeys.put(7, "categoryContents");
      sKeys.put(8, "color");
      sKeys.put(9, "data");
      sKeys.put(10, "date");
      sKeys.put(11, "favoriteModel");
      sKeys.put(12, "fragment");
      sKeys.put(13, "garaponImageUrl");
      sKeys.put(14, "handler");
      sKeys.put(15, "icon");
      sKeys.put(16, "imageUrl");
      sKeys.put(17, "index");
      sKeys.put(18, "infoTitle");
      sKeys.put(19, "invisibleCategory");
      sKeys.put(20, "invisibleDate");
      sKeys.put(21, "isAccident");
      sKeys.put(22, "isAutoLogin");
      sKeys.put(23, "isBiometrics");
      sKeys.put(24, "isBottomItem");
      sKeys.put(25, "isChecked");
      sKeys.put(26, "isExternalBrowser");
      sKeys.put(27, "isLexus");
      sKeys.put(28, "isManualLogin");
      sKeys.put(29, "isPassCode");
      sKeys.put(30, "isSelect");
      sKeys.put(31, "isShowErrorTitle");
      sKeys.put(32, "isTop");
      // "item" at 33 and "vm" at 59 are separate entries from "viewModel" at 54, so each name has
      // its own id.
      sKeys.put(33, "item");
      sKeys.put(34, "label");
      sKeys.put(35, "listData");
      sKeys.put(36, "listener");
      sKeys.put(37, "maskedNumber4digit");
      sKeys.put(38, "message");
      sKeys.put(39, "name");
      sKeys.put(40, "point");
      sKeys.put(41, "prefecture");
      sKeys.put(42, "selectRightIcon");
      sKeys.put(43, "shimmerColor");
      sKeys.put(44, "shop");
      sKeys.put(45, "showBiometricsPassCodeChange");
      sKeys.put(46, "showPassCodeChange");
      sKeys.put(47, "showPointData");
      sKeys.put(48, "skeletonColor");
      sKeys.put(49, "skeletonShimmerColor");
      sKeys.put(50, "store");
      sKeys.put(51, "text");
      sKeys.put(52, "title");
      sKeys.put(53, "unableCampaign");
      sKeys.put(54, "viewModel");
      sKeys.put(55, "visible");
      sKeys.put(56, "visibleArrow");
      sKeys.put(57, "visibleDivider");
      sKeys.put(58, "visibleNumber4digit");
      // The last key is 59, so the table holds 60 names, in line with the size given above.
      sKeys.put(59, "vm");
    }
  }

  /**
   * Maps each root tag string to its R.layout id. It holds the same 112 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, and each key is the exact string that getDataBinder expects for
   * that layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap keys compare by string equality, so a tag must match character for character,
     * including the "layout/" prefix and the "_0" suffix.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(112);

    static {
      // Each put here pairs with an INTERNAL_LAYOUT_ID_LOOKUP entry and a case string in
      // getDataBinder. If a string is changed in only one place, getLayoutId and getDataBinder
      // stop agreeing for that layout.
      sKeys.put("layout/activity_web_api_0", R.layout.activity_web_api);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/adapter_zennerex_eye_catch_view_0", R.layout.adapter_zennerex_eye_catch_view);
      sKeys.put("layout/adapter_zennerex_shop_stores_description_0", R.layout.adapter_zennerex_shop_stores_description);
      sKeys.put("layout/adapter_zennerex_shop_stores_footer_0", R.layout.adapter_zennerex_shop_stores_footer);
      sKeys.put("layout/adapter_zennerex_shop_stores_header_0", R.layout.adapter_zennerex_shop_stores_header);
      sKeys.put("layout/adapter_zennerex_shop_stores_point_0", R.layout.adapter_zennerex_shop_stores_point);
      sKeys.put("layout/adapter_zennerex_shop_stores_point_grant_0", R.layout.adapter_zennerex_shop_stores_point_grant);
      sKeys.put("layout/adapter_zennerex_shop_stores_store_info_0", R.layout.adapter_zennerex_shop_stores_store_info);
      sKeys.put("layout/adapter_zennerex_shop_stores_target_prefecture_0", R.layout.adapter_zennerex_shop_stores_target_prefecture);
      sKeys.put("layout/adapter_zennerex_shop_stores_target_store_0", R.layout.adapter_zennerex_shop_stores_target_store);
      sKeys.put("layout/adapter_zennerex_top_menu_0", R.layout.adapter_zennerex_top_menu);
      sKeys.put("layout/bottom_sheet_0", R.layout.bottom_sheet);
      sKeys.put("layout/bottom_sheet_item_0", R.layout.bottom_sheet_item);
      sKeys.put("layout/card_select_item_0", R.layout.card_select_item);
      sKeys.put("layout/category_list_item_0", R.layout.category_list_item);
      sKeys.put("layout/coach_mark_00_0", R.layout.coach_mark_00);
      sKeys.put("layout/coach_mark_01_0", R.layout.coach_mark_01);
      sKeys.put("layout/coach_mark_02_0", R.layout.coach_mark_02);
      sKeys.put("layout/coach_mark_03_0", R.layout.coach_mark_03);
      sKeys.put("layout/coach_mark_combined_billing_0", R.layout.coach_mark_combined_billing);
      sKeys.put("layout/coach_mark_indicator_0", R.layout.coach_mark_indicator);
      sKeys.put("layout/dialog_common_contents_0", R.layout.dialog_common_contents);
      sKeys.put("layout/dialog_common_title_0", R.layout.dialog_common_title);
      sKeys.put("layout/fragment_auth_code_input_0", R.layout.fragment_auth_code_input);
      sKeys.put("layout/fragment_auth_code_sms_0", R.layout.fragment_auth_code_sms);
      sKeys.put("layout/fragment_campaign_0", R.layout.fragment_campaign);
      sKeys.put("layout/fragment_card_select_0", R.layout.fragment_card_select);
      sKeys.put("layout/fragment_combined_billing_0", R.layout.fragment_combined_billing);
      sKeys.put("layout/fragment_combined_billing_root_0", R.layout.fragment_combined_billing_root);
      sKeys.put("layout/fragment_first_0", R.layout.fragment_first);
      sKeys.put("layout/fragment_floating_banner_0", R.layout.fragment_floating_banner);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_amount_hide_0", R.layout.fragment_home_amount_hide);
      sKeys.put("layout/fragment_home_card_select_0", R.layout.fragment_home_card_select);
      sKeys.put("layout/fragment_home_popup_notice_0", R.layout.fragment_home_popup_notice);
      sKeys.put("layout/fragment_zennerex_root_0", R.layout.fragment_zennerex_root);
      sKeys.put("layout/fragment_zennerex_shop_stores_0", R.layout.fragment_zennerex_shop_stores);
      sKeys.put("layout/fragment_zennerex_top_menu_0", R.layout.fragment_zennerex_top_menu);
      sKeys.put("layout/fragment_licence_webview_0", R.layout.fragment_licence_webview);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_setting_0", R.layout.fragment_login_setting);
      sKeys.put("layout/fragment_measurement_0", R.layout.fragment_measurement);
      sKeys.put("layout/fragment_menu_list_0", R.layout.fragment_menu_list);
      sKeys.put("layout/fragment_menu_login_setting_0", R.layout.fragment_menu_login_setting);
      sKeys.put("layout/fragment_menu_top_0", R.layout.fragment_menu_top);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_news_info_0", R.layout.fragment_news_info);
      sKeys.put("layout/fragment_news_push_0", R.layout.fragment_news_push);
      sKeys.put("layout/fragment_passcode_input_0", R.layout.fragment_passcode_input);
      sKeys.put("layout/fragment_permissions_check_0", R.layout.fragment_permissions_check);
      sKeys.put("layout/fragment_reg03_0100_0", R.layout.fragment_reg03_0100);
      sKeys.put("layout/fragment_sh00_0000_0", R.layout.fragment_sh00_0000);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_tab_inner_0", R.layout.fragment_tab_inner);
      sKeys.put("layout/fragment_tab_inner_child_0", R.layout.fragment_tab_inner_child);
      sKeys.put("layout/fragment_tab_root_0", R.layout.fragment_tab_root);
      sKeys.put("layout/fragment_terms_0", R.layout.fragment_terms);
      sKeys.put("layout/fragment_ts06_0000_0", R.layout.fragment_ts06_0000);
      sKeys.put("layout/fragment_ts06_0100_0", R.layout.fragment_ts06_0100);
      sKeys.put("layout/fragment_ts06_0200_0", R.layout.fragment_ts06_0200);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/holder_account_card_header_0", R.layout.holder_account_card_header);
      sKeys.put("layout/holder_area_header_0", R.layout.holder_area_header);
      sKeys.put("layout/holder_biling_date_header_0", R.layout.holder_biling_date_header);
      sKeys.put("layout/holder_card_view_0", R.layout.holder_card_view);
      sKeys.put("layout/holder_combined_billing_footer_0", R.layout.holder_combined_billing_footer);
      sKeys.put("layout/holder_emergency_area_0", R.layout.holder_emergency_area);
      sKeys.put("layout/holder_inadequate_account_0", R.layout.holder_inadequate_account);
      sKeys.put("layout/holder_information_area_0", R.layout.holder_information_area);
      sKeys.put("layout/holder_installment_footer_0", R.layout.holder_installment_footer);
      sKeys.put("layout/holder_select_card_0", R.layout.holder_select_card);
      sKeys.put("layout/holder_sh00_0000_0", R.layout.holder_sh00_0000);
      sKeys.put("layout/measurement_item_0", R.layout.measurement_item);
      sKeys.put("layout/menu_list_item_0", R.layout.menu_list_item);
      sKeys.put("layout/parts_arrow_right_white_0", R.layout.parts_arrow_right_white);
      sKeys.put("layout/parts_arrow_right_white_small_0", R.layout.parts_arrow_right_white_small);
      sKeys.put("layout/parts_auth_code_error_0", R.layout.parts_auth_code_error);
      sKeys.put("layout/parts_auth_code_input_api_error_0", R.layout.parts_auth_code_input_api_error);
      sKeys.put("layout/parts_auth_code_input_do_not_receive_0", R.layout.parts_auth_code_input_do_not_receive);
      sKeys.put("layout/parts_home_card_info_0", R.layout.parts_home_card_info);
      sKeys.put("layout/parts_home_day_card_0", R.layout.parts_home_day_card);
      sKeys.put("layout/parts_login_setting_item_0", R.layout.parts_login_setting_item);
      sKeys.put("layout/parts_permission_expandable_0", R.layout.parts_permission_expandable);
      sKeys.put("layout/parts_point_date_0", R.layout.parts_point_date);
      sKeys.put("layout/parts_point_garapon_0", R.layout.parts_point_garapon);
      sKeys.put("layout/parts_point_no_data_0", R.layout.parts_point_no_data);
      sKeys.put("layout/parts_point_recommend_0", R.layout.parts_point_recommend);
      sKeys.put("layout/parts_point_recommend_banner_0", R.layout.parts_point_recommend_banner);
      sKeys.put("layout/parts_point_recommend_shop_coupon_0", R.layout.parts_point_recommend_shop_coupon);
      sKeys.put("layout/parts_point_recommend_shop_point_0", R.layout.parts_point_recommend_shop_point);
      sKeys.put("layout/parts_point_recommend_shop_sale_0", R.layout.parts_point_recommend_shop_sale);
      sKeys.put("layout/parts_pum_button_0", R.layout.parts_pum_button);
      sKeys.put("layout/parts_ts06_0000_01_0", R.layout.parts_ts06_0000_01);
      sKeys.put("layout/parts_ts06_0000_02_0", R.layout.parts_ts06_0000_02);
      sKeys.put("layout/parts_ts06_0000_03_0", R.layout.parts_ts06_0000_03);
      sKeys.put("layout/parts_ts06_0100_0", R.layout.parts_ts06_0100);
      sKeys.put("layout/parts_ts06_0100_inner_0", R.layout.parts_ts06_0100_inner);
      sKeys.put("layout/parts_ts06_0200_0", R.layout.parts_ts06_0200);
      sKeys.put("layout/peformance_item_0", R.layout.peformance_item);
      sKeys.put("layout/skeleton_calender_0", R.layout.skeleton_calender);
      sKeys.put("layout/skeleton_calender_tab_item_0", R.layout.skeleton_calender_tab_item);
      sKeys.put("layout/skeleton_card_face_area_0", R.layout.skeleton_card_face_area);
      sKeys.put("layout/skeleton_card_info_0", R.layout.skeleton_card_info);
      sKeys.put("layout/skeleton_recommend_area_0", R.layout.skeleton_recommend_area);
      sKeys.put("layout/toolbar_icon_0", R.layout.toolbar_icon);
      sKeys.put("layout/view_calender_tab_item_0", R.layout.view_calender_tab_item);
      sKeys.put("layout/view_card_face_area_0", R.layout.view_card_face_area);
      sKeys.put("layout/view_eye_catch_0", R.layout.view_eye_catch);
      sKeys.put("layout/view_past_card_face_area_0", R.layout.view_past_card_face_area);
      sKeys.put("layout/view_recommend_area_0", R.layout.view_recommend_area);
      // The last tag entry matches local id 112, closing the same set of layouts the other table
      // lists.
      sKeys.put("layout/view_toolbar_0", R.layout.view_toolbar);
    }
  }
}
