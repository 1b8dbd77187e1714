package com.evnotor.endoscopecamera;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static int adView = 2131230792;

    public static int bottomContainer = 2131230825;

    public static int brandListView = 2131230830;

    public static int brandLogo = 2131230831;

    public static int brandName = 2131230832;

    public static int btnBack = 2131230838;

    public static int btnCamera = 2131230839;

    public static int btnGoToCamera = 2131230840;

    public static int btnManual = 2131230841;

    public static int btnNext = 2131230842;

    public static int btnRateUs = 2131230843;

    public static int btnSkip = 2131230844;

    public static int camera_container = 2131230848;

    public static int camera_view = 2131230849;

    public static int contentTextView = 2131230887;

    public static int controls_container = 2131230890;

    public static int descriptionTextView = 2131230909;

    public static int dotsIndicator = 2131230923;

    public static int fallback_content = 2131230951;

    public static int galleryButton = 2131230983;

    public static int headerContainer = 2131230994;

    public static int header_container = 2131230995;

    public static int imageButton = 2131231011;

    public static int imageView = 2131231012;

    public static int instructionsContainer = 2131231019;

    public static int loadingIndicator = 2131231040;

    public static int main = 2131231042;

    public static int native_ad_body = 2131231105;

    public static int native_ad_call_to_action = 2131231106;

    public static int native_ad_headline = 2131231107;

    public static int native_ad_icon = 2131231108;

    public static int native_ad_star_rating = 2131231109;

    public static int native_ad_view = 2131231110;

    public static int phoneContainer = 2131231163;

    public static int phoneDevice = 2131231164;

    public static int phoneImage = 2131231165;

    public static int phoneListTitle = 2131231166;

    public static int phoneListView = 2131231167;

    public static int phoneModel = 2131231168;

    public static int recordButton = 2131231177;

    public static int recyclerViewManual = 2131231179;

    public static int searchBrandEditText = 2131231205;

    public static int searchPhoneEditText = 2131231206;

    public static int splashLogo = 2131231244;

    public static int splashText = 2131231245;

    public static int statusTextView = 2131231263;

    public static int subtitleTextView = 2131231269;

    public static int titleTextView = 2131231306;

    public static int viewPager = 2131231327;
  }

  public static final class drawable {
    private drawable() {}

    public static int ad_cta_button = 2131165304;

    public static int ad_icon_background = 2131165305;

    public static int brand_item_bg = 2131165314;

    public static int button_outline = 2131165327;

    public static int button_primary = 2131165328;

    public static int capture_button = 2131165329;

    public static int circular_button_secondary = 2131165330;

    public static int circular_button_transparent = 2131165331;

    public static int corner_indicator_bl = 2131165351;

    public static int corner_indicator_br = 2131165352;

    public static int corner_indicator_tl = 2131165353;

    public static int corner_indicator_tr = 2131165354;

    public static int dot_active = 2131165360;

    public static int dot_inactive = 2131165361;

    public static int glacier_card_bg = 2131165364;

    public static int gradient_background = 2131165367;

    public static int header_background = 2131165368;

    public static int ic_arrow_right = 2131165370;

    public static int ic_back = 2131165371;

    public static int ic_barcode_scan = 2131165372;

    public static int ic_camera = 2131165379;

    public static int ic_evnotor = 2131165382;

    public static int ic_gallery = 2131165383;

    public static int ic_launcher_background = 2131165385;

    public static int ic_launcher_foreground = 2131165386;

    public static int ic_manual = 2131165390;

    public static int ic_phone = 2131165395;

    public static int ic_placeholder_logo = 2131165396;

    public static int ic_record = 2131165397;

    public static int ic_settings = 2131165399;

    public static int ic_star = 2131165400;

    public static int ic_stop_recording = 2131165401;

    public static int ic_usb = 2131165402;

    public static int ic_usb_cable = 2131165403;

    public static int native_ad_background = 2131165464;

    public static int native_ad_card_background = 2131165465;

    public static int phone_item_bg = 2131165482;

    public static int port_indicator = 2131165483;

    public static int progress_dot_active = 2131165484;

    public static int progress_dot_inactive = 2131165485;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131558421;

    public static int ic_launcher_foreground = 2131558422;

    public static int ic_launcher_round = 2131558423;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131755036;

    public static int app_open_ad_unit_id = 2131755037;

    public static int back = 2131755039;

    public static int banner_ad_unit_id = 2131755040;

    public static int capture = 2131755055;

    public static int gallery = 2131755092;

    public static int get_started = 2131755093;

    public static int interstitial_ad_unit_id = 2131755096;

    public static int manual = 2131755114;

    public static int native_ad_unit_id = 2131755199;

    public static int next = 2131755203;

    public static int open_camera = 2131755215;

    public static int rate_us = 2131755243;

    public static int ready_to_scan = 2131755244;

    public static int record = 2131755245;

    public static int scan_result = 2131755257;

    public static int settings = 2131755263;

    public static int skip = 2131755266;

    public static int test_app_open_ad_unit_id = 2131755268;

    public static int test_banner_ad_unit_id = 2131755269;

    public static int test_interstitial_ad_unit_id = 2131755270;

    public static int test_native_ad_unit_id = 2131755271;

    public static int tutorial_subtitle = 2131755272;

    public static int tutorial_title = 2131755273;

    public static int user_manual = 2131755274;
  }

  public static final class style {
    private style() {}

    public static int Theme_USBBarcodeScanner = 2131821172;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2131951616;

    public static int data_extraction_rules = 2131951617;
  }

  public static final class color {
    private color() {}

    public static int accent_color = 2131034656;

    public static int accent_dark = 2131034657;

    public static int background_color = 2131034662;

    public static int background_end = 2131034663;

    public static int background_start = 2131034668;

    public static int black = 2131034669;

    public static int black_overlay = 2131034670;

    public static int material_blue_grey_800 = 2131035163;

    public static int material_blue_grey_900 = 2131035164;

    public static int material_blue_grey_950 = 2131035165;

    public static int primary_color = 2131035377;

    public static int primary_dark = 2131035378;

    public static int purple_200 = 2131035387;

    public static int purple_500 = 2131035388;

    public static int purple_700 = 2131035389;

    public static int scan_indicator = 2131035396;

    public static int surface_color = 2131035402;

    public static int teal_200 = 2131035409;

    public static int teal_700 = 2131035410;

    public static int text_primary = 2131035411;

    public static int text_secondary = 2131035412;

    public static int transparent_black = 2131035415;

    public static int transparent_white = 2131035416;

    public static int white = 2131035419;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main = 2131427356;

    public static int activity_manual = 2131427357;

    public static int activity_menu = 2131427358;

    public static int activity_phone_list = 2131427359;

    public static int activity_pre_camera_tutorial = 2131427360;

    public static int activity_splash = 2131427361;

    public static int activity_tutorial = 2131427362;

    public static int brand_activity = 2131427364;

    public static int item_brand = 2131427388;

    public static int item_manual = 2131427389;

    public static int item_phone = 2131427390;

    public static int item_tutorial = 2131427392;
  }
}
