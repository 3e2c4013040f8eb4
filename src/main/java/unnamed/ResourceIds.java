/*
 * Fills int arrays of attribute resource ids in a static initializer, one local array per
 * styleable group, the first time the class is initialized. attrIds is the only array stored in a
 * field; every other array is a local of the initializer.
 */
package unnamed;

public final class ResourceIds
{

    /**
     * Holds seven ids, six small hex values then one large one; the field is final but its
     * elements can still be changed.
     */
    public static final int[] attrIds;

    static
    {
        // Twenty-nine entries in ascending order; the six consecutive values from 2130903153 to
        // 2130903158 also appear in toolbarAttrs, which has the same length.
        final int actionBarAttrs[] = {
                2130903095, 2130903096, 2130903097, 2130903153, 2130903154, 2130903155, 2130903156, 2130903157,
                2130903158, 2130903171, 2130903175, 2130903176, 2130903187, 2130903220, 2130903221, 2130903225,
                2130903226, 2130903227, 2130903234, 2130903240, 2130903267, 2130903276, 2130903293, 2130903297,
                2130903298, 2130903345, 2130903348, 2130903392, 2130903402
        };
        // Its single value is also the first entry of coordinatorLayoutLayoutAttrs and
        // linearLayoutCompatLayoutAttrs.
        final int actionBarLayoutAttrs[] = {
                0x10100b3
        };
        // Its single value is also the first entry of cardViewAttrs.
        final int actionMenuItemViewAttrs[] = {
                0x101013f
        };
        // Five of these six values also appear in actionBarAttrs; 2130903134 is the one that does
        // not.
        final int actionModeAttrs[] = {
                2130903095, 2130903096, 2130903134, 2130903220, 2130903348, 2130903402
        };
        final int activityChooserViewAttrs[] = {
                2130903190, 2130903235
        };
        final int adsAttrs[] = {
                2130903077, 2130903078, 2130903079
        };
        // Eight entries, one hex value then seven large ones; that hex value is also the second
        // entry of tabItemAttrs and viewStubCompatAttrs.
        final int alertDialogAttrs[] = {
                0x10100f2, 2130903116, 2130903117, 2130903258, 2130903259, 2130903273, 2130903329, 2130903330
        };
        // Its first value is also the first entry of navigationViewAttrs and
        // viewBackgroundHelperAttrs.
        final int appBarLayoutAttrs[] = {
                0x10100d4, 0x101048f, 0x1010540, 2130903187, 2130903191
        };
        final int appBarLayoutStatesAttrs[] = {
                2130903339, 2130903340
        };
        final int appBarLayoutLayoutAttrs[] = {
                2130903254, 2130903255
        };
        final int appCompatImageViewAttrs[] = {
                0x1010119, 2130903336, 2130903390, 2130903391
        };
        final int appCompatSeekBarAttrs[] = {
                0x1010142, 2130903387, 2130903388, 2130903389
        };
        // Starts with the same hex value as appCompatTextViewAttrs.
        final int appCompatTextHelperAttrs[] = {
                0x1010034, 0x101016d, 0x101016e, 0x101016f, 0x1010170, 0x1010392, 0x1010393
        };
        // Ends with the same two large values as textAppearanceAttrs.
        final int appCompatTextViewAttrs[] = {
                0x1010034, 2130903090, 2130903091, 2130903092, 2130903093, 2130903094, 2130903207, 2130903370
        };
        // The largest array, 120 entries: two hex values then 118 large values in ascending order.
        final int appCompatThemeAttrs[] = {
                0x1010057, 0x10100ae, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048,
                2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903055, 2130903057,
                2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065,
                2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073,
                2130903076, 2130903080, 2130903081, 2130903082, 2130903083, 2130903089, 2130903107, 2130903110,
                2130903111, 2130903112, 2130903113, 2130903114, 2130903119, 2130903120, 2130903130, 2130903131,
                2130903140, 2130903141, 2130903142, 2130903143, 2130903144, 2130903145, 2130903146, 2130903147,
                2130903148, 2130903150, 2130903165, 2130903173, 2130903174, 2130903177, 2130903179, 2130903182,
                2130903183, 2130903184, 2130903185, 2130903186, 2130903225, 2130903233, 2130903256, 2130903257,
                2130903260, 2130903261, 2130903262, 2130903263, 2130903264, 2130903265, 2130903266, 2130903284,
                2130903285, 2130903286, 2130903292, 2130903294, 2130903311, 2130903312, 2130903313, 2130903314,
                2130903322, 2130903323, 2130903324, 2130903325, 2130903333, 2130903334, 2130903352, 2130903371,
                2130903372, 2130903373, 2130903374, 2130903375, 2130903376, 2130903377, 2130903378, 2130903379,
                2130903381, 2130903404, 2130903405, 2130903406, 2130903407, 2130903413, 2130903416, 2130903417,
                2130903418, 2130903419, 2130903420, 2130903421, 2130903422, 2130903423, 2130903424, 2130903425
        };
        // All five values also appear in navigationViewAttrs.
        final int bottomNavigationViewAttrs[] = {
                2130903187, 2130903238, 2130903239, 2130903242, 2130903272
        };
        final int bottomSheetBehaviorLayoutAttrs[] = {
                2130903102, 2130903104, 2130903105
        };
        final int buttonBarLayoutAttrs[] = {
                2130903084
        };
        // Thirteen entries: two hex values, then two runs of consecutive large values, 2130903123
        // to 2130903128 and 2130903159 to 2130903163.
        final int cardViewAttrs[] = {
                0x101013f, 0x1010140, 2130903123, 2130903124, 2130903125, 2130903126, 2130903127, 2130903128,
                2130903159, 2130903160, 2130903161, 2130903162, 2130903163
        };
        final int collapsingToolbarLayoutAttrs[] = {
                2130903137, 2130903138, 2130903164, 2130903192, 2130903193, 2130903194, 2130903195, 2130903196,
                2130903197, 2130903198, 2130903318, 2130903319, 2130903342, 2130903392, 2130903393, 2130903403
        };
        final int collapsingToolbarLayoutLayoutAttrs[] = {
                2130903249, 2130903250
        };
        final int colorStateListItemAttrs[] = {
                0x10101a5, 0x101031f, 2130903085
        };
        final int compoundButtonAttrs[] = {
                0x1010107, 2130903121, 2130903122
        };
        final int coordinatorLayoutAttrs[] = {
                2130903243, 2130903341
        };
        final int coordinatorLayoutLayoutAttrs[] = {
                0x10100b3, 2130903246, 2130903247, 2130903248, 2130903251, 2130903252, 2130903253
        };
        final int designThemeAttrs[] = {
                2130903108, 2130903109, 2130903380
        };
        final int drawerArrowToggleAttrs[] = {
                2130903087, 2130903088, 2130903100, 2130903139, 2130903180, 2130903217, 2130903332, 2130903383
        };
        // Nine entries; its first two values are also the last two of viewBackgroundHelperAttrs.
        final int floatingActionButtonAttrs[] = {
                2130903098, 2130903099, 2130903106, 2130903187, 2130903199, 2130903200, 2130903296, 2130903316,
                2130903412
        };
        final int floatingActionButtonBehaviorAttrs[] = {
                2130903101
        };
        // Six consecutive values, 2130903208 to 2130903213.
        final int fontFamilyAttrs[] = {
                2130903208, 2130903209, 2130903210, 2130903211, 2130903212, 2130903213
        };
        final int fontFamilyFontAttrs[] = {
                0x1010532, 0x1010533, 0x101053f, 2130903206, 2130903214, 2130903215
        };
        final int foregroundLinearLayoutAttrs[] = {
                0x1010109, 0x1010200, 2130903216
        };
        // Its first value is also the first entry of toolbarAttrs.
        final int linearLayoutCompatAttrs[] = {
                0x10100af, 0x10100c4, 0x1010126, 0x1010127, 0x1010128, 2130903176, 2130903178, 2130903271,
                2130903327
        };
        final int linearLayoutCompatLayoutAttrs[] = {
                0x10100b3, 0x10100f4, 0x10100f5, 0x1010181
        };
        // listPopupWindowAttrs, menuGroupAttrs and menuItemAttrs write their small values in
        // decimal where the other arrays use hex.
        final int listPopupWindowAttrs[] = {
                16843436, 16843437
        };
        final int loadingImageViewAttrs[] = {
                2130903132, 2130903231, 2130903232
        };
        // Five of these six values also appear in menuItemAttrs; 16843232 is the one that does
        // not.
        final int menuGroupAttrs[] = {
                16842766, 16842960, 16843156, 16843230, 16843231, 16843232
        };
        // Twenty-three entries: thirteen small decimal values then ten large ones.
        final int menuItemAttrs[] = {
                16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130903056, 2130903074, 2130903075, 2130903086, 2130903152,
                2130903228, 2130903229, 2130903278, 2130903326, 2130903408
        };
        final int menuViewAttrs[] = {
                0x10100ae, 0x101012c, 0x101012d, 0x101012e, 0x101012f, 0x1010130, 0x1010131, 2130903295,
                2130903343
        };
        final int navigationViewAttrs[] = {
                0x10100d4, 0x10100dd, 0x101011f, 2130903187, 2130903219, 2130903238, 2130903239, 2130903241,
                2130903242, 2130903272
        };
        // Ten consecutive values, 2130903299 to 2130903308.
        final int customAttrs[] = {
                2130903299, 2130903300, 2130903301, 2130903302, 2130903303, 2130903304, 2130903305, 2130903306,
                2130903307, 2130903308
        };
        final int popupWindowAttrs[] = {
                0x1010176, 0x10102c9, 2130903279
        };
        final int popupWindowBackgroundStateAttrs[] = {
                2130903338
        };
        final int recycleListViewAttrs[] = {
                2130903280, 2130903283
        };
        final int recyclerViewAttrs[] = {
                0x10100c4, 0x10100f1, 2130903201, 2130903202, 2130903203, 2130903204, 2130903205, 2130903245,
                2130903315, 2130903331, 2130903337
        };
        final int scrimInsetsFrameLayoutAttrs[] = {
                2130903236
        };
        final int scrollingViewBehaviorAttrs[] = {
                2130903103
        };
        // Seventeen entries: four hex values then thirteen large ones.
        final int searchViewAttrs[] = {
                0x10100da, 0x101011f, 0x1010220, 0x1010264, 2130903133, 2130903151, 2130903172, 2130903218,
                2130903230, 2130903244, 2130903309, 2130903310, 2130903320, 2130903321, 2130903344, 2130903349,
                2130903414
        };
        final int signInButtonAttrs[] = {
                2130903118, 2130903149, 2130903317
        };
        final int snackbarLayoutAttrs[] = {
                0x101011f, 2130903187, 2130903269
        };
        final int spinKitViewAttrs[] = {
                2130903041, 2130903042
        };
        // Its last value, 2130903293, also appears in actionBarAttrs and toolbarAttrs.
        final int spinnerAttrs[] = {
                0x10100b2, 0x1010176, 0x101017b, 0x1010262, 2130903293
        };
        final int switchCompatAttrs[] = {
                0x1010124, 0x1010125, 0x1010142, 2130903328, 2130903335, 2130903350, 2130903351, 2130903353,
                2130903384, 2130903385, 2130903386, 2130903409, 2130903410, 2130903411
        };
        final int tabItemAttrs[] = {
                0x1010002, 0x10100f2, 0x101014f
        };
        // Sixteen consecutive values, 2130903354 to 2130903369.
        final int tabLayoutAttrs[] = {
                2130903354, 2130903355, 2130903356, 2130903357, 2130903358, 2130903359, 2130903360, 2130903361,
                2130903362, 2130903363, 2130903364, 2130903365, 2130903366, 2130903367, 2130903368, 2130903369
        };
        // Thirteen entries: eleven hex values, then the same two large values that end
        // appCompatTextViewAttrs.
        final int textAppearanceAttrs[] = {
                0x1010095, 0x1010096, 0x1010097, 0x1010098, 0x101009a, 0x101009b, 0x1010161, 0x1010162,
                0x1010163, 0x1010164, 0x10103ac, 2130903207, 2130903370
        };
        final int textInputLayoutAttrs[] = {
                0x101009a, 0x1010150, 2130903167, 2130903168, 2130903169, 2130903170, 2130903188, 2130903189,
                2130903222, 2130903223, 2130903224, 2130903287, 2130903288, 2130903289, 2130903290, 2130903291
        };
        final int extraCustomAttrs[] = {
                2130903277
        };
        // Twenty-nine entries, the same count as actionBarAttrs, starting with two hex values.
        final int toolbarAttrs[] = {
                0x10100af, 0x1010140, 2130903115, 2130903135, 2130903136, 2130903153, 2130903154, 2130903155,
                2130903156, 2130903157, 2130903158, 2130903267, 2130903268, 2130903270, 2130903274, 2130903275,
                2130903293, 2130903345, 2130903346, 2130903347, 2130903392, 2130903394, 2130903395, 2130903396,
                2130903397, 2130903398, 2130903399, 2130903400, 2130903401
        };
        final int viewAttrs[] = {
                0x1010000, 0x10100da, 2130903281, 2130903282, 2130903382
        };
        final int viewBackgroundHelperAttrs[] = {
                0x10100d4, 2130903098, 2130903099
        };
        attrIds = (new int[]{
                0x101010a, 0x1010112, 0x1010141, 0x1010177, 0x1010178, 0x10102d5, 2130903415
        });
        final int viewStubCompatAttrs[] = {
                0x10100d0, 0x10100f2, 0x10100f3
        };
    }
}
