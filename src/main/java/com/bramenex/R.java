package com.bramenex;

public final class R {
    private R() {}

    public static final class drawable {
        public static int ic_launcher_foreground = 2131165356;
        public static int ic_arrow_back_24 = 2131165340;
        public static int ic_cart_24 = 2131165348;
        public static int ic_profile_24 = 2131165370;
        public static int ic_quran_logo = 2131165371;
        public static int ic_donation_24 = 2131165351;
        public static int ic_newspaper_24 = 2131165366;
        public static int ic_store_24 = 2131165376;
        public static int ic_key_24 = 2131165353;
        public static int ic_login_24 = 2131165357;
        public static int ic_person_add_24 = 2131165368;
        public static int ic_search_24 = 2131165373;
        public static int ic_message_24 = 2131165361;
        public static int ic_info_24 = 2131165352;
        public static int bg_header_gradient = 2131165313;
        public static int bg_menu_icon = 2131165314;
        public static int ic_launcher_background = 2131165355;
        public static int bg_splash_gradient = 2131165321;
        public static int input_background = 2131165379;
        public static int ic_plus_24 = 2131165369;
        public static int ic_send_24 = 2131165375;
        public static int ic_upload_24 = 2131165378;
        public static int ic_trash_24 = 2131165377;
        public static int ic_receipt_24 = 2131165372;
        public static int ic_payment_24 = 2131165367;
        public static int bg_splash_elegant = 2131165320;
        public static int bg_splash_text = 2131165322;
        public static int bg_profile_hero = 2131165315;
        public static int bg_profile_panel = 2131165316;
        public static int bg_profile_status = 2131165317;
        public static int bg_profile_tile = 2131165318;

        public static int bg_button_gloss_primary = 2131165309;
        public static int bg_button_gloss_success = 2131165310;
        public static int bg_button_gloss_danger = 2131165306;
        public static int bg_button_gloss_warning = 2131165311;
        public static int bg_button_gloss_info = 2131165307;
        public static int bg_button_gloss_neutral = 2131165308;
        public static int bg_button_outline_white = 2131165312;
        public static int bg_badge_neutral = 2131165305;
        public static int bg_reply_panel = 2131165319;
        public static int bg_toko_tab_idle = 2131165324;
        public static int bg_toko_tab_selected = 2131165325;
        public static int bg_toko_notice = 2131165323;
        public static int circle_white = 2131165334;

        private drawable() {}
    }

    public static final class layout {
        public static int activity_login = 2131427361;
        public static int activity_dashboard = 2131427358;
        public static int activity_register = 2131427365;
        public static int activity_main = 2131427362;
        public static int activity_pembayaran = 2131427363;
        public static int activity_infak = 2131427360;
        public static int activity_amal = 2131427356;
        public static int activity_reset_password = 2131427366;
        public static int activity_berita = 2131427357;
        public static int activity_detail_berita = 2131427359;
        public static int activity_toko = 2131427368;
        public static int activity_pesan = 2131427364;
        public static int activity_santri_detail = 2131427367;
        public static int activity_toko_product_detail = 2131427369;
        public static int item_pesan = 2131427395;
        public static int item_berita = 2131427388;
        public static int item_berita_comment = 2131427389;
        public static int item_donasi_history = 2131427390;
        public static int item_notifikasi = 2131427392;
        public static int item_toko_comment = 2131427396;
        public static int item_infak = 2131427391;
        public static int item_pembayaran = 2131427393;
        public static int item_pembayaran_tagihan = 2131427394;
        public static int item_toko_produk = 2131427399;
        public static int item_toko_pesanan = 2131427397;
        public static int item_toko_product_image = 2131427398;

        private layout() {}
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 2131558400;
    }

    public static final class xml {
        public static int data_extraction_rules = 2131886080;
        public static int network_security_config = 2131886081;
        public static int network_security_config_release = 2131886082;

        private xml() {}
    }

    public static final class id {
        // Login
        public static int loginCard = 2131231066;
        public static int usernameInput = 2131231414;
        public static int passwordInput = 2131231205;
        public static int loginButton = 2131231065;
        public static int registerButton = 2131231257;
        public static int loadingText = 2131231064;
        public static int alamatInput = 2131230793;
        public static int namaSantriText = 2131231139;
        public static int tanggalText = 2131231374;
        public static int bulanInput = 2131230847;
        public static int tahunInput = 2131231373;
        public static int forgotPasswordButton = 2131230995;
        public static int ibuNamaInput = 2131231027;
        public static int logoutButton = 2131231069;
        public static int blitzOverlay = 2131230834;
        public static int loginLogoImage = 2131231067;
        public static int cityText = 2131230881;
        public static int birthText = 2131230833;
        public static int classText = 2131230882;
        public static int addressText = 2131230792;
        public static int phoneText = 2131231231;
        public static int campaignProgress = 2131230856;
        public static int verifySantriButton = 2131231415;
        public static int bankText = 2131230814;
        public static int waliNameText = 2131231427;
        public static int fatherText = 2131230977;
        public static int motherText = 2131231112;
        public static int groupText = 2131231008;
        public static int cartSummaryText = 2131230864;
        public static int campaignTerkumpul = 2131230858;
        public static int campaignTarget = 2131230857;
        public static int bottomNav = 2131230838;
        public static int laporanNavButton = 2131231052;
        public static int profilNavButton = 2131231245;
        public static int menuNavButton = 2131231100;
        public static int nominalInput = 2131231155;
        public static int submitInfakButton = 2131231347;
        public static int infakRecyclerView = 2131231040;
        public static int submitPembayaranButton = 2131231350;
        public static int selectProofButton = 2131231301;
        public static int nominalText = 2131231156;
        public static int backButton = 2131230812;
        public static int amalButton = 2131230799;
        public static int infakButton = 2131231039;
        public static int pembayaranButton = 2131231224;
        public static int tokoButton = 2131231396;
        public static int donaturInput = 2131230945;
        public static int nominalHintText = 2131231154;
        public static int catatanInput = 2131230866;
        public static int newUsernameInput = 2131231151;
        public static int newPasswordInput = 2131231150;
        public static int confirmPasswordInput = 2131230907;
        public static int resetButton = 2131231264;
        public static int backToDashboardButton = 2131230813;
        public static int beritaJudul = 2131230821;
        public static int beritaKategori = 2131230822;
        public static int beritaTanggal = 2131230825;
        public static int beritaKonten = 2131230823;
        public static int beritaImage = 2131230820;
        public static int beritaButton = 2131230819;
        public static int beritaRecyclerView = 2131230824;
        public static int beritaViews = 2131230826;
        public static int campaignNameText = 2131230855;
        public static int donaturText = 2131230946;
        public static int pesanInput = 2131231228;
        public static int pesanButton = 2131231227;
        public static int appNameBadge = 2131230804;
        // Profile
        public static int profileImageView = 2131231247;
        public static int statusBadge = 2131231340;
        public static int buktiPreview = 2131230846;
        public static int campaignImage = 2131230853;
        public static int campaignTitle = 2131230859;
        public static int progressBar = 2131231248;
        public static int campaignDesc = 2131230851;
        public static int campaignDuration = 2131230852;
        public static int proofPreview = 2131231251;
        public static int pesanRecyclerView = 2131231229;
        public static int imagePager = 2131231035;
        public static int imageCounterText = 2131231034;
        public static int campaignMode = 2131230854;

        // Tagihan
        public static int tagihanRecyclerView = 2131231371;

        // Toko
        public static int productSectionTitle = 2131231241;
        public static int addButton = 2131230791;
        public static int commentRadio = 2131230898;
        public static int productNameText = 2131231239;
        public static int productDescriptionText = 2131231237;
        public static int namaBankInput = 2131231138;
        public static int nomorRekeningInput = 2131231159;
        public static int submitOrderButton = 2131231348;
        public static int orderNumberText = 2131231191;
        public static int paymentAmount = 2131231209;
        public static int submitPaymentButton = 2131231349;
        public static int statusText = 2131231341;

        public static int cartSection = 2131230863;
        public static int headerSubtitleText = 2131231015;
        public static int paymentTitle = 2131231222;
        public static int paymentSection = 2131231219;
        public static int rightContainer = 2131231267;
        public static int bottomPriceText = 2131230839;
        public static int cartMiniBar = 2131230862;
        public static int headerBg = 2131231012;
        public static int paymentNumberText = 2131231216;
        public static int searchInput = 2131231289;
        public static int headerContent = 2131231013;
        public static int clearCartButton = 2131230883;
        public static int nomorIndukInput = 2131231157;
        public static int paymentBankText = 2131231211;
        public static int selectImageButton = 2131231300;
        public static int cartTotalText = 2131230865;
        public static int orderAddressText = 2131231188;
        public static int paymentStatusText = 2131231221;
        public static int historyRecyclerView = 2131231021;
        public static int checkoutDefaultsText = 2131230877;
        public static int miniCartText = 2131231105;
        public static int orderStatusText = 2131231192;
        public static int nomorIndukText = 2131231158;
        public static int selectedOrderText = 2131231305;
        public static int santriNumberText = 2131231276;
        public static int commentAuthorText = 2131230890;
        public static int historyTitleText = 2131231022;
        public static int ordersRecyclerView = 2131231194;
        public static int commentMetaText = 2131230896;
        public static int productPriceText = 2131231240;
        public static int orderTotalText = 2131231193;
        public static int paymentDate = 2131231212;
        public static int paymentOwnerText = 2131231217;
        public static int selectedBillText = 2131231304;
        public static int paymentBank = 2131231210;
        public static int tunggakanAmount = 2131231408;
        public static int feedbackTitle = 2131230980;
        public static int productStockText = 2131231242;
        public static int commentType = 2131230901;
        public static int ordersSection = 2131231195;
        public static int commentNicknameInput = 2131230897;
        public static int kritikRadio = 2131231050;
        public static int saranRadio = 2131231277;
        public static int feedbackTypeGroup = 2131230981;
        public static int paymentScrollView = 2131231218;
        public static int submitPesanButton = 2131231351;
        public static int mainTitle = 2131231073;
        public static int tabCartButton = 2131231354;
        public static int paymentDestinationText = 2131231214;
        public static int emptyText = 2131230968;
        public static int commentBodyText = 2131230892;
        public static int productsRecyclerView = 2131231243;
        public static int commentSummaryText = 2131230900;
        public static int productDescText = 2131231236;
        public static int redCard = 2131231256;
        public static int emptyTagihanText = 2131230967;
        public static int tabProductsButton = 2131231357;
        public static int productsSection = 2131231244;
        public static int tabOrdersButton = 2131231356;
        public static int commentRatingBar = 2131230899;
        public static int btnLike = 2131230844;
        public static int paymentDestinationCard = 2131231213;
        public static int pesanText = 2131231230;
        public static int commentMeta = 2131230895;
        public static int checkoutStudentText = 2131230878;
        public static int commentsEmptyText = 2131230903;
        public static int headerTitle = 2131231016;
        public static int commentInput = 2131230894;
        public static int likeButton = 2131231057;
        public static int loveCount = 2131231071;
        public static int repliesList = 2131231258;
        public static int commentBody = 2131230891;
        public static int feedbackStatusText = 2131230979;
        public static int paymentStatus = 2131231220;
        public static int internalInfoCard = 2131231043;
        public static int loveButton = 2131231070;
        public static int emptyOrdersText = 2131230965;
        public static int replyText = 2131231262;
        public static int paymentHeaderTitle = 2131231215;
        public static int likeCount = 2131231058;
        public static int emptyProductsText = 2131230966;
        public static int menuCard = 2131231099;
        public static int replyContainer = 2131231259;
        public static int groupContainer = 2131231007;
        public static int headerTitleText = 2131231017;
        public static int dashboardScrollView = 2131230923;
        public static int commentsContainer = 2131230902;
        public static int dateText = 2131230924;
        public static int subTitle = 2131231344;
        public static int viewsText = 2131231424;
        public static int notifType = 2131231166;
        public static int notifStatus = 2131231165;
        public static int notifMessage = 2131231164;
        public static int notifDate = 2131231163;
        public static int billAmountText = 2131230828;
        public static int billContainer = 2131230829;
        public static int billPeriodText = 2131230830;
        public static int billStatusText = 2131230831;
        public static int billTitleText = 2131230832;
        public static int blueCard = 2131230836;
        public static int btnLove = 2131230845;
        public static int commentEmailInput = 2131230893;
        public static int commentsRecyclerView = 2131230904;
        public static int commentsTitle = 2131230905;
        public static int feedbackCard = 2131230978;
        public static int galleryContainer = 2131230999;
        public static int galleryScroll = 2131231000;
        public static int headerEyebrowText = 2131231014;
        public static int infoTitle = 2131231042;
        public static int logoIcon = 2131231068;
        public static int miniCartButton = 2131231104;
        public static int notifikasiRecyclerView = 2131231170;
        public static int orderDateText = 2131231189;
        public static int orderNoteText = 2131231190;
        public static int pembayaranRecyclerView = 2131231225;
        public static int productImage = 2131231238;
        public static int profileImageCard = 2131231246;
        public static int ratingSummaryText = 2131231253;
        public static int replyHeader = 2131231260;
        public static int replyHeaderText = 2131231261;
        public static int santriDetailCard = 2131231273;
        public static int santriIdText = 2131231274;
        public static int santriNameText = 2131231275;
        public static int searchContainer = 2131231288;
        public static int submitCommentButton = 2131231346;
        public static int tagline = 2131231372;
        public static int versionText = 2131231416;

        private id() {}
    }

    public static final class color {
        public static int accent = 2131034137;
        public static int accent_dark = 2131034138;
        public static int black = 2131034147;
        public static int button_icon_primary = 2131034154;
        public static int button_icon_white = 2131034155;
        public static int button_text_primary = 2131034158;
        public static int button_text_white = 2131034159;
        public static int card_bg = 2131034162;
        public static int danger = 2131034167;
        public static int dark_gray = 2131034168;
        public static int gray = 2131034215;
        public static int info = 2131034218;
        public static int light_gray = 2131034219;
        public static int line = 2131034220;
        public static int primary = 2131034847;
        public static int primary_dark = 2131034848;
        public static int primary_light = 2131034851;
        public static int soft_surface = 2131034864;
        public static int success = 2131034865;
        public static int text_light = 2131034872;
        public static int text_primary = 2131034873;
        public static int text_secondary = 2131034874;
        public static int warning = 2131034877;
        public static int white = 2131034878;

        private color() {}
    }

    public static final class string {
        public static int account_number_label = 2131689499;
        public static int amount_label = 2131689500;
        public static int app_name = 2131689502;
        public static int bank_name_label = 2131689504;
        public static int confirm_password_label = 2131689522;
        public static int dashboard_title = 2131689523;
        public static int infak_button = 2131689531;
        public static int infak_campaigns = 2131689532;
        public static int infak_title = 2131689533;
        public static int login_button = 2131689535;
        public static int login_title = 2131689536;
        public static int logout_button = 2131689537;
        public static int news_button = 2131689638;
        public static int outstanding_balance = 2131689639;
        public static int password_label = 2131689640;
        public static int payment_button = 2131689646;
        public static int payment_history = 2131689647;
        public static int register_button = 2131689648;
        public static int register_link = 2131689649;
        public static int register_title = 2131689650;
        public static int student_id_label = 2131689658;
        public static int student_name = 2131689659;
        public static int student_number = 2131689660;
        public static int submit_infak = 2131689661;
        public static int submit_payment = 2131689662;
        public static int username_label = 2131689663;
        public static int verify_button = 2131689664;

        private string() {}
    }

    public static final class style {
        public static int Theme_BrameNex = 2131755633;
        public static int Widget_BrameNex_Button = 2131756123;
        public static int Widget_BrameNex_TextInputLayout = 2131756124;

        private style() {}
    }
}
