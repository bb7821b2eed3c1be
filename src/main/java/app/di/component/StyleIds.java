/*
 * Holds named integer ids as public static fields, all assigned in a static initializer when the
 * class is first initialized. No method reads or changes them here. Callers read them directly,
 * for example StyleIds.AppTheme, and the class is never instantiated because it is abstract and
 * has no subclass shown.
 */
package app.di.component;

/**
 * The fields are not final, so they are not compile-time constants. Callers read the current value
 * at run time, and any code can reassign it.
 */
public abstract class StyleIds {
    public static int AmountHintStyle;
    public static int AppTheme;
    public static int AutoSpinnerViewStyle;
    public static int CardView_Material;
    public static int DropDownStyle;
    public static int ElevatedMaterialButton;
    public static int IconsMaterialButton;
    public static int KeyBoardStyleButton;
    public static int Material_OutlinedBox;
    public static int OutlineMaterialButton;
    public static int ShapeAppearance_Circle;
    public static int ShapeAppearance_CircularBorder;
    public static int ShapeAppearance_Rounded;
    public static int SnackBarCardView;
    public static int SpinnerItem;
    public static int Theme_App_Starting;
    public static int Theme_DropMenu;
    public static int Theme_InputBoxStyle;
    public static int Toolbar_TitleText;
    public static int Widget_App_Button_OutlinedButton_IconOnly;
    public static int Widget_Toolbar;

    static {
        // These assignments run once, during class initialization, before any outside read of a
        // field can see them; until then each field holds the default 0.
        StyleIds.AmountHintStyle = 2132017154;
        StyleIds.AppTheme = 2132017164;
        StyleIds.AutoSpinnerViewStyle = 2132017165;
        StyleIds.CardView_Material = 2132017452;
        StyleIds.DropDownStyle = 2132017453;
        StyleIds.ElevatedMaterialButton = 2132017454;
        StyleIds.IconsMaterialButton = 2132017455;
        StyleIds.KeyBoardStyleButton = 2132017456;
        StyleIds.Material_OutlinedBox = 2132017457;
        StyleIds.OutlineMaterialButton = 2132017478;
        StyleIds.ShapeAppearance_Circle = 2132017510;
        StyleIds.ShapeAppearance_CircularBorder = 2132017511;
        StyleIds.ShapeAppearance_Rounded = 2132017555;
        StyleIds.SnackBarCardView = 2132017575;
        StyleIds.SpinnerItem = 2132017576;
        StyleIds.Theme_App_Starting = 2132017697;
        StyleIds.Theme_DropMenu = 2132017726;
        StyleIds.Theme_InputBoxStyle = 2132017727;
        StyleIds.Toolbar_TitleText = 2132017919;
        StyleIds.Widget_App_Button_OutlinedButton_IconOnly = 2132017920;
        StyleIds.Widget_Toolbar = 2132018297;
    }
}
