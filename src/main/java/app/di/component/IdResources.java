/*
 * Supplies named int numbers as public static, non-final fields, with no methods; callers read a
 * field by name and get whatever number it holds at that moment. Several names reappear in
 * NavigationResources with other numbers, such as nav_graph, payment_nav_graph and
 * merchant_registration_graph, so the class named at the call site decides which value is read.
 */
package app.di.component;

/**
 * Declared abstract without abstract members, which only blocks direct instantiation; because the
 * fields are not final, none of them can appear as a switch case label, so callers branching on
 * them need if/else comparisons.
 */
public abstract class IdResources {
    public static int deletePhoto = 2131296457;
    public static int labelWeWillSendCode = 2131296647;
    public static int smsCodeField = 2131296854;
    public static int connectionLost = 2131296435;
    public static int customerWaitingAnimationLottie = 2131296448;
    public static int connectionLostAnimation = 2131296436;
    public static int btnRetry = 2131296394;
    public static int btnMerchantPayment = 2131296391;
    public static int btnCustomerPayment = 2131296387;
    public static int confirmPhonePaymentPageFragment = 2131296432;
    public static int notConnectionFragment = 2131296745;
    public static int paymentPageFragment = 2131296778;
    public static int btnPaymentPhone = 2131296393;
    public static int cardSwitchLanguage = 2131296413;
    public static int cardMerchantRegistration = 2131296409;
    public static int labelNotConnection = 2131296638;
    public static int brrBtn = 2131296383;
    public static int labelEnterCustomersPhone = 2131296636;
    public static int fieldPhoneNumberToSendSMSCode = 2131296529;
    public static int animationCardView = 2131296361;
    public static int indexPageFragment = 2131296600;
    /**
     * The digit entries are consecutive in the current numbers: dg_0 is 2131296465 and dg_9 is
     * 2131296474, so dg_0 + 7 gives 2131296472, the number of dg_7. dg_del (2131296475) and
     * dg_zeros (2131296476) follow right after, though dg_zeros is declared first; arithmetic like
     * this holds only while none of these fields is reassigned.
     */
    public static int dg_zeros = 2131296476;
    public static int dg_0 = 2131296465;
    public static int dg_1 = 2131296466;
    public static int dg_2 = 2131296467;
    public static int dg_3 = 2131296468;
    public static int dg_4 = 2131296469;
    public static int dg_5 = 2131296470;
    public static int dg_6 = 2131296471;
    public static int dg_7 = 2131296472;
    public static int dg_8 = 2131296473;
    public static int dg_9 = 2131296474;

    public static int dg_del = 2131296475;
    public static int btnConfirm = 2131296384;
    public static int btnReturn = 2131296395;

    public static int labelSessionNumber = 2131296643;
    public static int switch_use_session = 2131296889;
    /**
     * rotate_item (2131296809) and rotateCamera (2131296808) differ by one but are separate
     * entries; declaration order here does not follow numeric order.
     */
    public static int rotate_item = 2131296809;
    public static int titleMenuItem = 2131296928;
    public static int imgMenuItem = 2131296597;
    public static int imgLogo = 2131296596;
    public static int invoicePageFragment = 2131296623;
    public static int searchBtnInvoice = 2131296826;
    /**
     * Same name as NavigationResources.nav_graph but a different number (2131296732 here,
     * 2131755009 there); if both classes are imported with static wildcards, an unqualified
     * nav_graph fails to compile as ambiguous, so qualify it with the class name.
     */
    public static int nav_graph = 2131296732;
    public static int menuBottomSheetDialogFragment = 2131296693;
    public static int swipeRefresherHistory = 2131296888;
    public static int btnSession = 2131296400;
    public static int btnMenu = 2131296388;

    public static int confirmRv = 2131296433;

    public static int btnConfirmApplication = 2131296385;

    public static int paymentInformationPageFragment = 2131296777;


    public static int fieldAmountOfInvoice = 2131296510;
    public static int fieldCurrencyOfInvoice = 2131296516;
    public static int btnSendPaymentData = 2131296398;
    public static int btnSendServiceInformation = 2131296399;
    public static int serviceInformationPageFragment = 2131296842;
    public static int personalInformationPageFragment = 2131296785;
    public static int sessionCard = 2131296844;
    public static int pgTokenQR = 2131296786;
    public static int fieldDescription = 2131296517;
    public static int fieldHistoryInvoiceNumber = 2131296521;
    /**
     * Short generic names such as title, data, value and name are hidden by any field or local
     * variable of the same name in a class that statically imports them, so the qualified form
     * IdResources.title is the dependable one.
     */
    public static int title = 2131296926;
    public static int data = 2131296450;
    public static int menuItem = 2131296694;
    public static int refundReceiptPageFragment = 2131296799;
    public static int refundReceiptNumber = 2131296798;
    public static int photo = 2131296787;
    public static int rotateCamera = 2131296808;
    public static int animateResultSession = 2131296358;

    public static int materialCardView = 2131296671;
    public static int cardQrReceipt = 2131296410;
    public static int cardInfoReceipt = 2131296408;
    public static int fieldTitle = 2131296537;
    public static int fieldContent = 2131296515;
    public static int fieldIcon = 2131296523;
    public static int scannerDialogFragment = 2131296819;
    public static int barcodeScanner = 2131296371;
    public static int historyPageFragment = 2131296583;
    public static int recyclerViewHistory = 2131296797;
    /**
     * search_button, searchBtnInvoice and btnSearch are three separate entries (2131296831,
     * 2131296826 and 2131296397) despite their similar names.
     */
    public static int search_button = 2131296831;
    public static int fragmentContainer = 2131296552;

    public static int historyInvoiceDate = 2131296579;
    public static int historyStateIcon = 2131296585;
    public static int historyHeader = 2131296578;

    /**
     * The history field entries (2131296573 to 2131296577) and the history label entries declared
     * further down (2131296580 to 2131296582) carry different numbers, so a field and the label
     * with the same suffix are not interchangeable.
     */
    public static int historyFieldClientTransaction = 2131296574;
    public static int historyFieldSession = 2131296576;
    public static int historyFieldStatus = 2131296577;
    public static int historyFieldErrorDescription = 2131296575;
    public static int historyFieldAmount = 2131296573;
    public static int historyRefundIcon = 2131296584;
    public static int searchSessionDialogFragment = 2131296828;
    public static int searchReceiptDialogFragment = 2131296827;
    public static int fieldHistoryInvoiceRefundNumber = 2131296522;

    public static int fieldTypeOfOperation = 2131296538;

    public static int dataGroup = 2131296451;


    public static int cardDetailsOfTransactions = 2131296407;

    public static int labelTerminalIs = 2131296644;


    /**
     * Each of these twelve input entries has a field-prefixed partner declared later with the same
     * suffix but its own number, for example inputGsm 2131296609 against fieldGsm 2131296520;
     * swapping one for the other reads a different entry.
     */
    public static int inputGsm = 2131296609;
    public static int inputMail = 2131296613;
    public static int inputCommercialRegistration = 2131296606;
    public static int inputAddress = 2131296602;
    public static int inputProvince = 2131296617;
    public static int inputRegion = 2131296619;
    public static int inputJobType = 2131296610;
    public static int inputBankId = 2131296605;
    public static int inputDocumentType = 2131296608;
    public static int inputDocumentId = 2131296607;
    public static int inputOwnerOfBankAccount = 2131296616;
    /**
     * inputReBankId (2131296618) and inputBankId (2131296605) are distinct entries despite the
     * shared suffix, as are fieldReBankId and fieldBankId further down.
     */
    public static int inputReBankId = 2131296618;

    public static int confirmInformationPageFragment = 2131296431;

    public static int custom_snackbar_container = 2131296447;
    public static int buttonAddDocument = 2131296403;

    public static int documentsRv = 2131296484;

    public static int btnNext = 2131296392;


    public static int toolBar = 2131296931;

    public static int groupMenuButtons = 2131296564;
    public static int btnZReport = 2131296402;
    public static int btnSupport = 2131296401;
    public static int viewUnderLine = 2131296953;


    //****ZReportPageFragment
    public static int ZReportPageFragment = 2131296270;

    public static int textCardView = 2131296908;

    public static int serviceScrollView = 2131296843;

    public static int groupOfUseSessionProperty = 2131296565;
    public static int topToolBarMenu = 2131296936;

    public static int btnScanQr = 2131296396;
    public static int zrpToolbar = 2131296967;

    public static int btnSearch = 2131296397;
    public static int btnMenuHistory = 2131296389;
    public static int btnMenuTerminal = 2131296390;
    public static int terminalInformationFragment = 2131296905;

    public static int terminalActivateFragment = 2131296904;

    public static int rvTerminalDescription = 2131296814;

    public static int rvDataFields = 2131296813;

    public static int inputLayoutSecretCode = 2131296611;


    public static int inputLayoutTerminalNumber = 2131296612;

    public static int btnContinue = 2131296386;

    public static int blockedPageFragment = 2131296376;
    /**
     * loader (2131296662), loading (2131296663) and installLoader (2131296621) are three separate
     * entries; picking the wrong one of these similar names reads another number without any
     * compile error.
     */
    public static int loader = 2131296662;


    public static int snackBarAnimation = 2131296855;

    public static int textSnackBar = 2131296910;

    public static int fieldSessionNumber = 2131296535;

    public static int value = 2131296952;

    /**
     * cardRefundInvoiceReferenceCenterHorizontal and cardRefundInvoiceReference differ by one
     * (2131296412 and 2131296411); the longer name holds the higher number although it is declared
     * first.
     */
    public static int cardRefundInvoiceReferenceCenterHorizontal = 2131296412;

    public static int cardRefundInvoiceReference = 2131296411;

    public static int paymentsBtnBarrier = 2131296782;


    public static int textView = 2131296915;


    public static int bottomPanelContentRoot = 2131296380;

    public static int spinnerLayoutText = 2131296863;

    public static int iconArrowSupportItem = 2131296590;

    public static int linearLayoutCompat = 2131296659;
    public static int supportPageFragment = 2131296886;

    /**
     * dgKeyboard (2131296464) sits one below dg_0 (2131296465) yet is declared far from the digit
     * entries; LayoutResources.dg_keyboard is another entry with another number.
     */
    public static int dgKeyboard = 2131296464;

    public static int labelTransaction = 2131296646;
    public static int txt_invoices_not_found = 2131296946;
    public static int supportRv = 2131296887;

    public static int labelBlockedTerminalNumber = 2131296632;

    public static int labelBlocked = 2131296631;

    ///// ZReport Pointer
    public static int nothingFoundReport = 2131296746;

    public static int zReportRv = 2131296966;

    public static int labelFirstDocument = 2131296637;

    public static int labelPosNumber = 2131296641;

    public static int labelAmountZReport = 2131296629;


    public static int fieldPosNumber = 2131296530;

    public static int labelCountZReport = 2131296633;

    public static int fieldAmount = 2131296509;

    public static int fieldSecretCode = 2131296534;


    public static int labelDescriptionResultMerchantRegistration = 2131296635;
    public static int labelTextHelpResultMerchantRegistration = 2131296645;
    public static int successIconResultMerchantRegistration = 2131296884;

    public static int fieldTerminalNumber = 2131296536;

    public static int fieldBlockedTerminalNumber = 2131296513;

    public static int fieldCommercialRegistration = 2131296514;

    public static int fieldAddress = 2131296508;
    public static int fieldProvince = 2131296531;

    public static int fieldRegion = 2131296533;

    public static int fieldJobType = 2131296524;

    public static int fieldBankId = 2131296512;

    public static int fieldDocumentType = 2131296519;

    public static int fieldDocumentId = 2131296518;

    public static int fieldOwnerOfBankAccount = 2131296528;

    public static int fieldReBankId = 2131296532;

    public static int fieldBank = 2131296511;

    public static int fieldMarketName = 2131296526;

    public static int inputMarketName = 2131296614;


    public static int inputNumber = 2131296615;
    public static int fieldNumber = 2131296527;

    public static int paymentScrollView = 2131296780;

    public static int fieldGsm = 2131296520;
    public static int fieldMail = 2131296525;

    public static int apkVersion = 2131296362;

    public static int historyLabelClientTransaction = 2131296581;

    public static int historyLabelSession = 2131296582;

    public static int historyLabelAmount = 2131296580;
    public static int loading = 2131296663;

    public static int labelDescription = 2131296634;

    public static int installLoader = 2131296621;

    // navigation actions
    public static int action_ZReportPageFragment_to_searchSessionDialogFragment = 2131296305;
    /**
     * With action_ZReportPageFragment_to_searchSessionDialogFragment above at 2131296305 and this
     * one at 2131296313, the action numbers are not contiguous; further gaps lie between
     * 2131296316 and 2131296320 and between 2131296332 and 2131296338, so each action must be
     * named rather than reached by stepping through a range.
     */
    public static int action_blockedPageFragment_to_indexPageFragment = 2131296313;
    public static int action_confirmInformationPageFragment_to_successRegistrationFragment = 2131296314;
    public static int action_confirmPhonePaymentPageFragment_pop = 2131296315;
    public static int action_confirmPhonePaymentPageFragment_to_invoicePageFragment = 2131296316;
    public static int action_global_blockedPageFragment = 2131296320;
    public static int action_global_scannerDialogFragment = 2131296321;
    public static int action_global_terminalActivateFragment = 2131296322;
    public static int action_historyPageFragment_to_refundReceiptPageFragment = 2131296323;
    public static int action_historyPageFragment_to_searchReceiptDialogFragment = 2131296324;
    public static int action_indexPageFragment_to_menuBottomSheetDialogFragment = 2131296326;
    /**
     * Its name ends in payment_nav_graph, yet that name exists twice with different numbers:
     * 2131296781 further down in this class and 2131755010 in NavigationResources.
     */
    public static int action_indexPageFragment_to_payment_nav_graph = 2131296327;
    public static int action_invoicePageFragment_pop = 2131296328;
    public static int action_menuBottomSheetDialogFragment_to_ZReportPageFragment = 2131296329;
    public static int action_menuBottomSheetDialogFragment_to_historyPageFragment = 2131296330;
    public static int action_menuBottomSheetDialogFragment_to_supportPageFragment = 2131296331;
    public static int action_menuBottomSheetDialogFragment_to_terminalInformationFragment = 2131296332;
    public static int action_notConnectionFragment_to_indexPageFragment = 2131296338;
    public static int action_paymentInformationPageFragment_to_confirmInformationPageFragment = 2131296339;
    public static int action_paymentPageFragment_to_invoicePageFragment = 2131296340;
    public static int action_paymentPageFragment_to_paymentPhonePageFragment = 2131296341;
    public static int action_paymentPhonePageFragment_to_confirmPhonePaymentPageFragment = 2131296342;
    public static int action_personalInformationPageFragment_to_serviceInformationPageFragment = 2131296343;
    public static int action_serviceInformationPageFragment_to_paymentInformationPageFragment = 2131296344;
    public static int action_successRegistrationFragment_pop = 2131296345;
    public static int action_terminalActivateFragment_to_indexPageFragment = 2131296346;
    public static int action_terminalActivateFragment_to_merchant_registration_graph = 2131296347;

    public static int amountLabel = 2131296356;
    /**
     * buttonRetry (2131296405) is a separate entry from btnRetry (2131296394) near the top of the
     * class, so the two near-identical names read different numbers.
     */
    public static int buttonRetry = 2131296405;
    /**
     * gLCenterHorizontal and gLHorizontalCenter differ only in word order and hold different
     * numbers (2131296555 and 2131296556); check which one a caller means before changing either.
     */
    public static int gLCenterHorizontal = 2131296555;
    public static int gLHorizontalCenter = 2131296556;
    public static int gLHorizontalLine1 = 2131296557;
    public static int gLHorizontalLine2 = 2131296558;
    public static int headerTitleGroup = 2131296569;
    public static int imgResultReceipt = 2131296598;
    public static int inputAmount = 2131296603;
    public static int inputBank = 2131296604;
    public static int inputSessionNumber = 2131296620;
    public static int labelAnSMSTheCode = 2131296630;
    public static int labelNumber = 2131296639;
    public static int labelPersonalInformation = 2131296640;
    public static int labelSearchBy = 2131296642;
    public static int labelZReportAmount = 2131296648;
    public static int labelZReportCount = 2131296649;
    public static int labelZReportTitle = 2131296650;
    /**
     * Shares its name with NavigationResources.merchant_registration_graph but holds 2131296695
     * instead of 2131755008; the same split applies to payment_nav_graph below.
     */
    public static int merchant_registration_graph = 2131296695;
    public static int name = 2131296730;
    public static int paymentPhonePageFragment = 2131296779;
    public static int payment_nav_graph = 2131296781;
    public static int successRegistrationFragment = 2131296885;
}
