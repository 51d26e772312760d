/*
 * Turns a layout resource id and the root view inflated from it into the binding object for that
 * layout, and answers the reverse lookups the data binding runtime asks for. A static
 * SparseIntArray first maps each R.layout id to a dense internal id from 1 to 177. getDataBinder
 * splits that range into blocks of 50 and hands the id to one of four internalGetViewDataBinding
 * methods. Those methods check the root view's tag to pick the binding class built for the layout
 * folder that was actually inflated. InnerLayoutIdLookup goes the other way, from tag string to
 * R.layout id, and InnerBrLookup turns binding-variable ids into names; all three tables are
 * filled once in static initializers and only read afterwards.
 */
package com.pellemex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellemex.databinding.AccountSettingFragmentBindingImpl;
import com.pellemex.databinding.ActivityMySubscriptionBindingImpl;
import com.pellemex.databinding.ActivityWithFragmentBindingImpl;
import com.pellemex.databinding.ArticleFragmentBindingImpl;
import com.pellemex.databinding.ArticleItemBindingImpl;
import com.pellemex.databinding.ArticleItemCampaignBindingImpl;
import com.pellemex.databinding.ArticleRelatedItemBindingImpl;
import com.pellemex.databinding.ArticlesFragmentBindingImpl;
import com.pellemex.databinding.BookmarksFragmentBindingImpl;
import com.pellemex.databinding.BookmarksListRowBindingImpl;
import com.pellemex.databinding.BottomDialogAllMeaningsBindingImpl;
import com.pellemex.databinding.BottomDialogPellemexFeaturesBindingImpl;
import com.pellemex.databinding.BottomSheetDailyTimePickerBindingImpl;
import com.pellemex.databinding.BottomSheetKhatmatBindingImpl;
import com.pellemex.databinding.BottomSheetReadersForOlayListOptionsBindingImpl;
import com.pellemex.databinding.BottomSheetReadersOptionsBindingImpl;
import com.pellemex.databinding.BottomSheetReadersPlayListBindingImpl;
import com.pellemex.databinding.BottomSheetSelectionsBindingImpl;
import com.pellemex.databinding.BottomSheetTimePickerBindingImpl;
import com.pellemex.databinding.BottomSheetTimePickerTimerBindingImpl;
import com.pellemex.databinding.ChangeDirectionBindingImpl;
import com.pellemex.databinding.ChangeKhatmaPopupBindingImpl;
import com.pellemex.databinding.ChapterItemBindingImpl;
import com.pellemex.databinding.CommentItemBindingImpl;
import com.pellemex.databinding.CommentsFragmentBindingImpl;
import com.pellemex.databinding.CreatePlayListBottomsheetBindingImpl;
import com.pellemex.databinding.CustomDialoBindingImpl;
import com.pellemex.databinding.CustomToastLayoutBindingImpl;
import com.pellemex.databinding.CustomToastLayoutBotomCenterTriangleBindingImpl;
import com.pellemex.databinding.CustomToastLayoutBotomRightTriangleBindingImpl;
import com.pellemex.databinding.CustomToastLayoutWithClickBindingImpl;
import com.pellemex.databinding.DayItemBindingImpl;
import com.pellemex.databinding.DeleteConfirmationBindingImpl;
import com.pellemex.databinding.DeleteMailFragmentBindingImpl;
import com.pellemex.databinding.DialogAyatSelectionsBindingImpl;
import com.pellemex.databinding.DialogChangeAppIconBindingImpl;
import com.pellemex.databinding.DialogCongratulationsBindingImpl;
import com.pellemex.databinding.DialogExitKhatmaBindingImpl;
import com.pellemex.databinding.DialogInfoBindingImpl;
import com.pellemex.databinding.DialogKhatmaAddedBindingImpl;
import com.pellemex.databinding.DialogPellemexGoldNewBindingImpl;
import com.pellemex.databinding.DialogPellemexHelpBindingImpl;
import com.pellemex.databinding.DialogNotificationsNewBindingImpl;
import com.pellemex.databinding.DialogResumeKhatmaBindingImpl;
import com.pellemex.databinding.DialogSelectionsBindingImpl;
import com.pellemex.databinding.DialogSoundsNewBindingImpl;
import com.pellemex.databinding.DialogTimePickerBindingImpl;
import com.pellemex.databinding.DleteProfileBindingImpl;
import com.pellemex.databinding.DownloadProgressViewBindingImpl;
import com.pellemex.databinding.DuaaHokmLayoutBindingImpl;
import com.pellemex.databinding.EditKhatmaFragmentBindingImpl;
import com.pellemex.databinding.EditProfileBindingImpl;
import com.pellemex.databinding.FavouriteArticlesFragmentBindingImpl;
import com.pellemex.databinding.FeaturesLayoutBindingImpl;
import com.pellemex.databinding.FinishTahfizBindingImpl;
import com.pellemex.databinding.FirstScrenOnnboardingBindingImpl;
import com.pellemex.databinding.FragmentAddKhatma1BindingImpl;
import com.pellemex.databinding.FragmentAddKhatma2BindingImpl;
import com.pellemex.databinding.FragmentAddKhatma3BindingImpl;
import com.pellemex.databinding.FragmentAppIconsBindingImpl;
import com.pellemex.databinding.FragmentAudioPlayerBindingImpl;
import com.pellemex.databinding.FragmentContainerBindingImpl;
import com.pellemex.databinding.FragmentDuaaDetailsBindingImpl;
import com.pellemex.databinding.FragmentDuaaKhatmaBindingImpl;
import com.pellemex.databinding.FragmentDuaaMainBindingImpl;
import com.pellemex.databinding.FragmentGam3yaDetailsBindingImpl;
import com.pellemex.databinding.FragmentGam3yatMainBindingImpl;
import com.pellemex.databinding.FragmentKhatmaCreateMainBindingImpl;
import com.pellemex.databinding.FragmentKhatmaMainBindingImpl;
import com.pellemex.databinding.FragmentPellemexMadinaSelectionsBindingImpl;
import com.pellemex.databinding.FragmentPellemexSelectionsBindingImpl;
import com.pellemex.databinding.FragmentNotificationsControlBindingImpl;
import com.pellemex.databinding.FragmentQuranFrameBindingImpl;
import com.pellemex.databinding.FragmentQuranMemorizationAudioPlayerBindingImpl;
import com.pellemex.databinding.FragmentQuranSelectLanguageBindingImpl;
import com.pellemex.databinding.FragmentQuranSelectTafseerBindingImpl;
import com.pellemex.databinding.FragmentQuranSoundsReadersBindingImpl;
import com.pellemex.databinding.FragmentQuranSoundsSwarBindingImpl;
import com.pellemex.databinding.FragmentQuranTfaseerBindingImpl;
import com.pellemex.databinding.FragmentQuranTranslateBindingImpl;
import com.pellemex.databinding.FragmentReadersAudioBindingImpl;
import com.pellemex.databinding.FragmentReadersAudioPlayerBindingImpl;
import com.pellemex.databinding.FragmentReadersSurahAudioBindingImpl;
import com.pellemex.databinding.FragmentShareAyatBindingImpl;
import com.pellemex.databinding.FragmentShareAyatBindingLdrtlImpl;
import com.pellemex.databinding.FragmentSoundsMainBindingImpl;
import com.pellemex.databinding.FragmentUserSelectionsBindingImpl;
import com.pellemex.databinding.HelpCenterScreenBindingImpl;
import com.pellemex.databinding.HelpDirectionBindingImpl;
import com.pellemex.databinding.HelpIndexBindingImpl;
import com.pellemex.databinding.HelpPageNumberBindingImpl;
import com.pellemex.databinding.HelpPageNumberFatihaBindingImpl;
import com.pellemex.databinding.HelpZoomBindingImpl;
import com.pellemex.databinding.ImageViewItemBindingImpl;
import com.pellemex.databinding.ItemIconBindingImpl;
import com.pellemex.databinding.ItemKhatmaBindingImpl;
import com.pellemex.databinding.ItemPellemexChipsBindingImpl;
import com.pellemex.databinding.ItemQuranLanguageBindingImpl;
import com.pellemex.databinding.ItemQuranTfseerBindingImpl;
import com.pellemex.databinding.ItemSelectionsAyaBindingImpl;
import com.pellemex.databinding.ItemSelectionsBindingImpl;
import com.pellemex.databinding.ItemSelectionsSouraBindingImpl;
import com.pellemex.databinding.ItemUserSelectionsBindingImpl;
import com.pellemex.databinding.KhatmaDetailsFragmentBindingImpl;
import com.pellemex.databinding.KhatmaNewBindingImpl;
import com.pellemex.databinding.KhatmaRowBindingImpl;
import com.pellemex.databinding.KhatmatFinishedItemBindingImpl;
import com.pellemex.databinding.KhatmatItemBindingImpl;
import com.pellemex.databinding.LayoutPageNumBindingImpl;
import com.pellemex.databinding.LibsItemMenuBindingImpl;
import com.pellemex.databinding.LoadTahfizTestBindingImpl;
import com.pellemex.databinding.LoginFragmentBindingImpl;
import com.pellemex.databinding.MainScreenBindingImpl;
import com.pellemex.databinding.MenuItemBindingImpl;
import com.pellemex.databinding.MenuItemSwitchBindingImpl;
import com.pellemex.databinding.MenueSettingBindingImpl;
import com.pellemex.databinding.MenueSettingBindingLdrtlImpl;
import com.pellemex.databinding.PellemexTypeViewBindingImpl;
import com.pellemex.databinding.PellemexTypeViewBindingLdrtlImpl;
import com.pellemex.databinding.NotificationsControlItemBindingImpl;
import com.pellemex.databinding.OnboardingIntroBindingImpl;
import com.pellemex.databinding.OnboardingScreenBindingImpl;
import com.pellemex.databinding.OtherMenuItemBindingImpl;
import com.pellemex.databinding.PlayListReadersFragmentBindingImpl;
import com.pellemex.databinding.PlayListSwoarFragmentBindingImpl;
import com.pellemex.databinding.PlayerSpeedItemBindingImpl;
import com.pellemex.databinding.PlayerSpeedLayoutBindingImpl;
import com.pellemex.databinding.PopupAyahFeatureBindingImpl;
import com.pellemex.databinding.PopupSelectPellemexTypeBindingImpl;
import com.pellemex.databinding.PopupSelectPellemexTypeBindingLdrtlImpl;
import com.pellemex.databinding.QuranAyaPageViewBindingImpl;
import com.pellemex.databinding.QuranHideAyatHelpLayoutBindingImpl;
import com.pellemex.databinding.QuranMemorizationAyahItemBindingImpl;
import com.pellemex.databinding.QuranMemorizationAyatLayoutBindingImpl;
import com.pellemex.databinding.QuranMemorizationIntroLayoutBindingImpl;
import com.pellemex.databinding.QuranMemorizationIntroLayoutBindingLdrtlImpl;
import com.pellemex.databinding.QuranMemorizationLayoutBindingImpl;
import com.pellemex.databinding.QuranMemorizationLayoutBindingLdrtlImpl;
import com.pellemex.databinding.QuranMemorizationLinkedRepetitionHelpLayoutBindingImpl;
import com.pellemex.databinding.QuranMemorizationLinkedRepetitionHelpLayoutBindingLdrtlImpl;
import com.pellemex.databinding.QuranMemorizationReaderHeaderItemBindingImpl;
import com.pellemex.databinding.QuranMemorizationReaderItemBindingImpl;
import com.pellemex.databinding.QuranMemorizationReaderItemBindingLdrtlImpl;
import com.pellemex.databinding.QuranMemorizationReadersLayoutBindingImpl;
import com.pellemex.databinding.QuranMemorizationReadersLayoutBindingLdrtlImpl;
import com.pellemex.databinding.QuranMemorizationRepetitionTypesLayoutBindingImpl;
import com.pellemex.databinding.QuranMemorizationRepetitionTypesLayoutBindingLdrtlImpl;
import com.pellemex.databinding.QuranMemorizationSurahItemBindingImpl;
import com.pellemex.databinding.QuranMemorizationSurahsLayoutBindingImpl;
import com.pellemex.databinding.QuranPageForFragmentBindingImpl;
import com.pellemex.databinding.QuranPageItemBindingImpl;
import com.pellemex.databinding.QuranPageItemFatihaBindingImpl;
import com.pellemex.databinding.QuranPageItemLocalizedRecyclerBindingImpl;
import com.pellemex.databinding.QuranPageItemLocalizedRecyclerItemArabicBindingImpl;
import com.pellemex.databinding.QuranPageViewBindingImpl;
import com.pellemex.databinding.QuranPageViewBindingSw600dpImpl;
import com.pellemex.databinding.QuranPageViewBindingSw600dpLandImpl;
import com.pellemex.databinding.QuranPageViewEnglishBindingImpl;
import com.pellemex.databinding.QuranPageViewFatihaBaqaraBindingImpl;
import com.pellemex.databinding.QuranPageViewFatihaBaqaraBindingSw600dpImpl;
import com.pellemex.databinding.QuranPageViewFatihaBaqaraBindingSw600dpLandImpl;
import com.pellemex.databinding.QuranTestHelpLayoutBindingImpl;
import com.pellemex.databinding.QuranTestHelpLayoutOutsideBindingImpl;
import com.pellemex.databinding.QuranTextScreenBindingImpl;
import com.pellemex.databinding.QuranTextScreenBindingSw600dpImpl;
import com.pellemex.databinding.QuranTextScreenBindingSw600dpLandImpl;
import com.pellemex.databinding.ReaderAudioItemBindingImpl;
import com.pellemex.databinding.ReaderHeaderItemBindingImpl;
import com.pellemex.databinding.ReaderItemBindingImpl;
import com.pellemex.databinding.ReaderItemBindingLdltrImpl;
import com.pellemex.databinding.ReaderSurahAudioItemBindingImpl;
import com.pellemex.databinding.ReadersListLayoutBindingImpl;
import com.pellemex.databinding.ReadersListLayoutMemorizationBindingImpl;
import com.pellemex.databinding.RepliesFragmentBindingImpl;
import com.pellemex.databinding.ReplyItemBindingImpl;
import com.pellemex.databinding.ReportBindingImpl;
import com.pellemex.databinding.RestoreSubBindingImpl;
import com.pellemex.databinding.ReturnPolicyBindingImpl;
import com.pellemex.databinding.RevisionTahfizLayoutBindingImpl;
import com.pellemex.databinding.SecondScreenOnnboardingBindingImpl;
import com.pellemex.databinding.SecondScreenOnnboardingBindingSw600dpImpl;
import com.pellemex.databinding.ShareVoiceLoadngBindingImpl;
import com.pellemex.databinding.SinglePlayListFragmentBindingImpl;
import com.pellemex.databinding.SocialItemMmenuBindingImpl;
import com.pellemex.databinding.SoundsLibraryFragmentBindingImpl;
import com.pellemex.databinding.SurahHeaderViewBindingImpl;
import com.pellemex.databinding.TextNumberLayoutBindingImpl;
import com.pellemex.databinding.TextNumberLayoutBindingLdrtlImpl;
import com.pellemex.databinding.TextRowBindingImpl;
import com.pellemex.databinding.ThemeItemMenuBindingImpl;
import com.pellemex.databinding.ThirdScreenOnboardingBindingImpl;
import com.pellemex.databinding.TipLayoutBindingImpl;
import com.pellemex.databinding.TitleItemBindingImpl;
import com.pellemex.databinding.TitleNoBgBindingImpl;
import com.pellemex.databinding.ToastLayoutBookmarkBindingImpl;
import com.pellemex.databinding.ToastLayoutKhatmaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract: the runtime passes a layout resource id plus
 * inflated views, and gets back a ViewDataBinding, or null when the layout is not one this class
 * maps. Adding a layout takes four edits: a constant, a put in the static lookup block, a case in
 * the method whose block of 50 the constant falls in, and a tag entry in InnerLayoutIdLookup.
 * Without the put, getDataBinder returns null for that layout. Without the case, the dispatch
 * method returns null. Without the tag entry, getLayoutId answers 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not a layout of this mapper". The ids run densely to 177 so that (id
   * - 1) / 50 picks a dispatch method: ids 1 to 50 go to method 0, 51 to 100 to method 1, 101 to
   * 150 to method 2, and 151 to 177 to method 3.
   */
  private static final int LAYOUT_ACCOUNTSETTINGFRAGMENT = 1;

  /**
   * Value 2 gives (2 - 1) / 50 = 0, so internalGetViewDataBinding0 builds this binding; the same
   * arithmetic holds for every constant up to 50.
   */
  private static final int LAYOUT_ACTIVITYMYSUBSCRIPTION = 2;

  private static final int LAYOUT_ACTIVITYWITHFRAGMENT = 3;

  private static final int LAYOUT_ARTICLEFRAGMENT = 4;

  private static final int LAYOUT_ARTICLEITEM = 5;

  private static final int LAYOUT_ARTICLEITEMCAMPAIGN = 6;

  private static final int LAYOUT_ARTICLERELATEDITEM = 7;

  private static final int LAYOUT_ARTICLESFRAGMENT = 8;

  private static final int LAYOUT_BOOKMARKSFRAGMENT = 9;

  private static final int LAYOUT_BOOKMARKSLISTROW = 10;

  private static final int LAYOUT_BOTTOMDIALOGALLMEANINGS = 11;

  /**
   * R.layout.bottom_dialog_pellemex_features is paired with this MUSHAF-named constant in the
   * lookup block, so a search by layout name will not find it. The same pairing recurs for the
   * gold, help, Madina selections, selections, chips, type-view and select-type layouts.
   */
  private static final int LAYOUT_BOTTOMDIALOGMUSHAFFEATURES = 12;

  private static final int LAYOUT_BOTTOMSHEETDAILYTIMEPICKER = 13;

  private static final int LAYOUT_BOTTOMSHEETKHATMAT = 14;

  /**
   * Value 15 stays in block 0, since 14 / 50 = 0. Its case checks the tag
   * "layout/bottom_sheet_readers_for_olay_list_options_0" exactly as spelled here.
   */
  private static final int LAYOUT_BOTTOMSHEETREADERSFOROLAYLISTOPTIONS = 15;

  private static final int LAYOUT_BOTTOMSHEETREADERSOPTIONS = 16;

  private static final int LAYOUT_BOTTOMSHEETREADERSPLAYLIST = 17;

  private static final int LAYOUT_BOTTOMSHEETSELECTIONS = 18;

  private static final int LAYOUT_BOTTOMSHEETTIMEPICKER = 19;

  private static final int LAYOUT_BOTTOMSHEETTIMEPICKERTIMER = 20;

  private static final int LAYOUT_CHANGEDIRECTION = 21;

  private static final int LAYOUT_CHANGEKHATMAPOPUP = 22;

  private static final int LAYOUT_CHAPTERITEM = 23;

  private static final int LAYOUT_COMMENTITEM = 24;

  private static final int LAYOUT_COMMENTSFRAGMENT = 25;

  private static final int LAYOUT_CREATEPLAYLISTBOTTOMSHEET = 26;

  /**
   * Value 27 gives 26 / 50 = 0; the case for it compares against "layout/custom_dialo_0", the
   * spelling the layout name has.
   */
  private static final int LAYOUT_CUSTOMDIALO = 27;

  private static final int LAYOUT_CUSTOMTOASTLAYOUT = 28;

  private static final int LAYOUT_CUSTOMTOASTLAYOUTBOTOMCENTERTRIANGLE = 29;

  private static final int LAYOUT_CUSTOMTOASTLAYOUTBOTOMRIGHTTRIANGLE = 30;

  private static final int LAYOUT_CUSTOMTOASTLAYOUTWITHCLICK = 31;

  private static final int LAYOUT_DAYITEM = 32;

  private static final int LAYOUT_DELETECONFIRMATION = 33;

  private static final int LAYOUT_DELETEMAILFRAGMENT = 34;

  private static final int LAYOUT_DIALOGAYATSELECTIONS = 35;

  private static final int LAYOUT_DIALOGCHANGEAPPICON = 36;

  private static final int LAYOUT_DIALOGCONGRATULATIONS = 37;

  private static final int LAYOUT_DIALOGEXITKHATMA = 38;

  private static final int LAYOUT_DIALOGINFO = 39;

  private static final int LAYOUT_DIALOGKHATMAADDED = 40;

  /**
   * Value 41 gives 40 / 50 = 0. The case under this constant tests the dialog_pellemex_gold_new
   * tag, not one spelled with the constant's own wording.
   */
  private static final int LAYOUT_DIALOGMUSHAFGOLDNEW = 41;

  private static final int LAYOUT_DIALOGMUSHAFHELP = 42;

  private static final int LAYOUT_DIALOGNOTIFICATIONSNEW = 43;

  private static final int LAYOUT_DIALOGRESUMEKHATMA = 44;

  private static final int LAYOUT_DIALOGSELECTIONS = 45;

  private static final int LAYOUT_DIALOGSOUNDSNEW = 46;

  private static final int LAYOUT_DIALOGTIMEPICKER = 47;

  private static final int LAYOUT_DLETEPROFILE = 48;

  private static final int LAYOUT_DOWNLOADPROGRESSVIEW = 49;

  /**
   * Value 50 is the last id served by method 0, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_DUAAHOKMLAYOUT = 50;

  /**
   * Value 51 gives (51 - 1) / 50 = 1, so this is the first id served by method 1. Moving any
   * constant across the 50/51 boundary would also require moving its case to the other method.
   */
  private static final int LAYOUT_EDITKHATMAFRAGMENT = 51;

  private static final int LAYOUT_EDITPROFILE = 52;

  private static final int LAYOUT_FAVOURITEARTICLESFRAGMENT = 53;

  private static final int LAYOUT_FEATURESLAYOUT = 54;

  private static final int LAYOUT_FINISHTAHFIZ = 55;

  private static final int LAYOUT_FIRSTSCRENONNBOARDING = 56;

  /**
   * The three add_khatma constants take 57, 58 and 59, which all give (id - 1) / 50 = 1, so method
   * 1 handles all three.
   */
  private static final int LAYOUT_FRAGMENTADDKHATMA1 = 57;

  private static final int LAYOUT_FRAGMENTADDKHATMA2 = 58;

  private static final int LAYOUT_FRAGMENTADDKHATMA3 = 59;

  private static final int LAYOUT_FRAGMENTAPPICONS = 60;

  private static final int LAYOUT_FRAGMENTAUDIOPLAYER = 61;

  private static final int LAYOUT_FRAGMENTCONTAINER = 62;

  private static final int LAYOUT_FRAGMENTDUAADETAILS = 63;

  private static final int LAYOUT_FRAGMENTDUAAKHATMA = 64;

  private static final int LAYOUT_FRAGMENTDUAAMAIN = 65;

  private static final int LAYOUT_FRAGMENTGAM3YADETAILS = 66;

  private static final int LAYOUT_FRAGMENTGAM3YATMAIN = 67;

  private static final int LAYOUT_FRAGMENTKHATMACREATEMAIN = 68;

  private static final int LAYOUT_FRAGMENTKHATMAMAIN = 69;

  /**
   * Value 70 gives 69 / 50 = 1 and is tied to R.layout.fragment_pellemex_madina_selections despite
   * the constant's MUSHAF wording.
   */
  private static final int LAYOUT_FRAGMENTMUSHAFMADINASELECTIONS = 70;

  private static final int LAYOUT_FRAGMENTMUSHAFSELECTIONS = 71;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSCONTROL = 72;

  private static final int LAYOUT_FRAGMENTQURANFRAME = 73;

  private static final int LAYOUT_FRAGMENTQURANMEMORIZATIONAUDIOPLAYER = 74;

  private static final int LAYOUT_FRAGMENTQURANSELECTLANGUAGE = 75;

  private static final int LAYOUT_FRAGMENTQURANSELECTTAFSEER = 76;

  private static final int LAYOUT_FRAGMENTQURANSOUNDSREADERS = 77;

  private static final int LAYOUT_FRAGMENTQURANSOUNDSSWAR = 78;

  private static final int LAYOUT_FRAGMENTQURANTFASEER = 79;

  private static final int LAYOUT_FRAGMENTQURANTRANSLATE = 80;

  private static final int LAYOUT_FRAGMENTREADERSAUDIO = 81;

  private static final int LAYOUT_FRAGMENTREADERSAUDIOPLAYER = 82;

  private static final int LAYOUT_FRAGMENTREADERSSURAHAUDIO = 83;

  /**
   * Value 84 gives (84 - 1) / 50 = 1. It is the only layout in method 1 with two accepted root
   * tags, the plain one and a layout-ldrtl one, and both resolve to this same id.
   */
  private static final int LAYOUT_FRAGMENTSHAREAYAT = 84;

  private static final int LAYOUT_FRAGMENTSOUNDSMAIN = 85;

  private static final int LAYOUT_FRAGMENTUSERSELECTIONS = 86;

  private static final int LAYOUT_HELPCENTERSCREEN = 87;

  private static final int LAYOUT_HELPDIRECTION = 88;

  private static final int LAYOUT_HELPINDEX = 89;

  private static final int LAYOUT_HELPPAGENUMBER = 90;

  private static final int LAYOUT_HELPPAGENUMBERFATIHA = 91;

  private static final int LAYOUT_HELPZOOM = 92;

  private static final int LAYOUT_IMAGEVIEWITEM = 93;

  private static final int LAYOUT_ITEMICON = 94;

  private static final int LAYOUT_ITEMKHATMA = 95;

  /**
   * Value 96 gives 95 / 50 = 1, so method 1 builds the chips binding. The tag it checks is the
   * pellemex-named one.
   */
  private static final int LAYOUT_ITEMMUSHAFCHIPS = 96;

  private static final int LAYOUT_ITEMQURANLANGUAGE = 97;

  private static final int LAYOUT_ITEMQURANTFSEER = 98;

  private static final int LAYOUT_ITEMSELECTIONS = 99;

  /**
   * Value 100 is the last id of method 1, since 99 / 50 = 1.
   */
  private static final int LAYOUT_ITEMSELECTIONSAYA = 100;

  /**
   * Value 101 gives 100 / 50 = 2, so this opens method 2's block.
   */
  private static final int LAYOUT_ITEMSELECTIONSSOURA = 101;

  private static final int LAYOUT_ITEMUSERSELECTIONS = 102;

  private static final int LAYOUT_KHATMADETAILSFRAGMENT = 103;

  private static final int LAYOUT_KHATMANEW = 104;

  private static final int LAYOUT_KHATMAROW = 105;

  private static final int LAYOUT_KHATMATFINISHEDITEM = 106;

  private static final int LAYOUT_KHATMATITEM = 107;

  private static final int LAYOUT_LAYOUTPAGENUM = 108;

  private static final int LAYOUT_LIBSITEMMENU = 109;

  private static final int LAYOUT_LOADTAHFIZTEST = 110;

  private static final int LAYOUT_LOGINFRAGMENT = 111;

  private static final int LAYOUT_MAINSCREEN = 112;

  private static final int LAYOUT_MENUITEM = 113;

  private static final int LAYOUT_MENUITEMSWITCH = 114;

  /**
   * Value 115 gives 114 / 50 = 2. Its case accepts two tags, the plain folder and layout-ldrtl,
   * the standard right-to-left layout-direction qualifier.
   */
  private static final int LAYOUT_MENUESETTING = 115;

  /**
   * Value 116 is paired with R.layout.pellemex_type_view. It goes to method 2, whose case accepts
   * a layout-ldrtl tag and a plain tag for it.
   */
  private static final int LAYOUT_MUSHAFTYPEVIEW = 116;

  private static final int LAYOUT_NOTIFICATIONSCONTROLITEM = 117;

  private static final int LAYOUT_ONBOARDINGINTRO = 118;

  private static final int LAYOUT_ONBOARDINGSCREEN = 119;

  private static final int LAYOUT_OTHERMENUITEM = 120;

  private static final int LAYOUT_PLAYLISTREADERSFRAGMENT = 121;

  private static final int LAYOUT_PLAYLISTSWOARFRAGMENT = 122;

  private static final int LAYOUT_PLAYERSPEEDITEM = 123;

  private static final int LAYOUT_PLAYERSPEEDLAYOUT = 124;

  private static final int LAYOUT_POPUPAYAHFEATURE = 125;

  /**
   * Value 126 gives 125 / 50 = 2. Its case in method 2 takes both a plain and a layout-ldrtl tag
   * for popup_select_pellemex_type.
   */
  private static final int LAYOUT_POPUPSELECTMUSHAFTYPE = 126;

  private static final int LAYOUT_QURANAYAPAGEVIEW = 127;

  private static final int LAYOUT_QURANHIDEAYATHELPLAYOUT = 128;

  private static final int LAYOUT_QURANMEMORIZATIONAYAHITEM = 129;

  private static final int LAYOUT_QURANMEMORIZATIONAYATLAYOUT = 130;

  /**
   * Values 131 to 137 cover the memorization layouts. All go to method 2 (130 / 50 = 2 through 136
   * / 50 = 2), and six of the seven accept a layout-ldrtl tag as well as the plain one; 134
   * accepts only the plain tag.
   */
  private static final int LAYOUT_QURANMEMORIZATIONINTROLAYOUT = 131;

  private static final int LAYOUT_QURANMEMORIZATIONLAYOUT = 132;

  private static final int LAYOUT_QURANMEMORIZATIONLINKEDREPETITIONHELPLAYOUT = 133;

  private static final int LAYOUT_QURANMEMORIZATIONREADERHEADERITEM = 134;

  private static final int LAYOUT_QURANMEMORIZATIONREADERITEM = 135;

  private static final int LAYOUT_QURANMEMORIZATIONREADERSLAYOUT = 136;

  private static final int LAYOUT_QURANMEMORIZATIONREPETITIONTYPESLAYOUT = 137;

  private static final int LAYOUT_QURANMEMORIZATIONSURAHITEM = 138;

  private static final int LAYOUT_QURANMEMORIZATIONSURAHSLAYOUT = 139;

  private static final int LAYOUT_QURANPAGEFORFRAGMENT = 140;

  private static final int LAYOUT_QURANPAGEITEM = 141;

  private static final int LAYOUT_QURANPAGEITEMFATIHA = 142;

  private static final int LAYOUT_QURANPAGEITEMLOCALIZEDRECYCLER = 143;

  private static final int LAYOUT_QURANPAGEITEMLOCALIZEDRECYCLERITEMARABIC = 144;

  /**
   * Value 145 gives 144 / 50 = 2. Its case accepts three tags: sw600dp (smallest width at least
   * 600dp), sw600dp-land (that width in landscape) and the plain folder.
   */
  private static final int LAYOUT_QURANPAGEVIEW = 145;

  private static final int LAYOUT_QURANPAGEVIEWENGLISH = 146;

  /**
   * Value 147 gives 146 / 50 = 2 and, like 145, accepts the plain, sw600dp and sw600dp-land tags.
   */
  private static final int LAYOUT_QURANPAGEVIEWFATIHABAQARA = 147;

  private static final int LAYOUT_QURANTESTHELPLAYOUT = 148;

  private static final int LAYOUT_QURANTESTHELPLAYOUTOUTSIDE = 149;

  /**
   * Value 150 is the last id of method 2 (149 / 50 = 2) and also accepts three folder tags.
   */
  private static final int LAYOUT_QURANTEXTSCREEN = 150;

  /**
   * Value 151 gives 150 / 50 = 3, the first id served by method 3.
   */
  private static final int LAYOUT_READERAUDIOITEM = 151;

  private static final int LAYOUT_READERHEADERITEM = 152;

  /**
   * Value 153 gives 152 / 50 = 3. Its case accepts a layout-ldltr tag, the left-to-right
   * layout-direction qualifier, alongside the plain tag.
   */
  private static final int LAYOUT_READERITEM = 153;

  /**
   * Declared ahead of LAYOUT_READERSURAHAUDIOITEM yet numbered 155. Dispatch reads only the
   * values, and 154, 155 and 156 all give (id - 1) / 50 = 3, so the declaration order has no
   * effect.
   */
  private static final int LAYOUT_READERSLISTLAYOUT = 155;

  private static final int LAYOUT_READERSLISTLAYOUTMEMORIZATION = 156;

  /**
   * Value 154 sits between 153 and 155 in numbering even though it is declared after them. No two
   * constants share a value, which the switch statements require, because duplicate case labels do
   * not compile.
   */
  private static final int LAYOUT_READERSURAHAUDIOITEM = 154;

  private static final int LAYOUT_REPLIESFRAGMENT = 157;

  private static final int LAYOUT_REPLYITEM = 158;

  private static final int LAYOUT_REPORT = 159;

  private static final int LAYOUT_RESTORESUB = 160;

  private static final int LAYOUT_RETURNPOLICY = 161;

  private static final int LAYOUT_REVISIONTAHFIZLAYOUT = 162;

  /**
   * Value 163 gives 162 / 50 = 3. Its case accepts the plain tag and a layout-sw600dp tag for
   * second_screen_onnboarding.
   */
  private static final int LAYOUT_SECONDSCREENONNBOARDING = 163;

  private static final int LAYOUT_SHAREVOICELOADNG = 164;

  private static final int LAYOUT_SINGLEPLAYLISTFRAGMENT = 165;

  private static final int LAYOUT_SOCIALITEMMMENU = 166;

  private static final int LAYOUT_SOUNDSLIBRARYFRAGMENT = 167;

  private static final int LAYOUT_SURAHHEADERVIEW = 168;

  /**
   * Value 169 gives 168 / 50 = 3. Its case accepts the plain tag and a layout-ldrtl tag.
   */
  private static final int LAYOUT_TEXTNUMBERLAYOUT = 169;

  private static final int LAYOUT_TEXTROW = 170;

  private static final int LAYOUT_THEMEITEMMENU = 171;

  private static final int LAYOUT_THIRDSCREENONBOARDING = 172;

  private static final int LAYOUT_TIPLAYOUT = 173;

  private static final int LAYOUT_TITLEITEM = 174;

  private static final int LAYOUT_TITLENOBG = 175;

  private static final int LAYOUT_TOASTLAYOUTBOOKMARK = 176;

  /**
   * Highest id: (177 - 1) / 50 = 3. A new constant 178 would still land in method 3 (177 / 50 = 3)
   * but needs its own case there. Ids from 201 up give index 4, which getDataBinder's switch has
   * no branch for, so they would come back as null.
   */
  private static final int LAYOUT_TOASTLAYOUTKHATMA = 177;

  /**
   * Keyed by R.layout id and valued by internal id. The initial capacity of 177 equals the number
   * of puts in the static block below. A layout id missing from this table reads back as 0, and
   * getDataBinder's localizedLayoutId > 0 test turns that into a null result rather than an
   * exception.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(177);

  static {
    // One put per constant, 177 in all. Folder variants such as layout-ldrtl or layout-sw600dp
    // share the single R.layout id of their layout, so they cannot be told apart here; the view
    // tag separates them later in the dispatch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_setting_fragment, LAYOUT_ACCOUNTSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_subscription, LAYOUT_ACTIVITYMYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_with_fragment, LAYOUT_ACTIVITYWITHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_fragment, LAYOUT_ARTICLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_item, LAYOUT_ARTICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_item_campaign, LAYOUT_ARTICLEITEMCAMPAIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_related_item, LAYOUT_ARTICLERELATEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.articles_fragment, LAYOUT_ARTICLESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookmarks_fragment, LAYOUT_BOOKMARKSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookmarks_list_row, LAYOUT_BOOKMARKSLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_all_meanings, LAYOUT_BOTTOMDIALOGALLMEANINGS);
    // Stored under value 12; getDataBinder resolves this layout through method 0, since (12 - 1) /
    // 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_pellemex_features, LAYOUT_BOTTOMDIALOGMUSHAFFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_daily_time_picker, LAYOUT_BOTTOMSHEETDAILYTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_khatmat, LAYOUT_BOTTOMSHEETKHATMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_readers_for_olay_list_options, LAYOUT_BOTTOMSHEETREADERSFOROLAYLISTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_readers_options, LAYOUT_BOTTOMSHEETREADERSOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_readers_play_list, LAYOUT_BOTTOMSHEETREADERSPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_selections, LAYOUT_BOTTOMSHEETSELECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_time_picker, LAYOUT_BOTTOMSHEETTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_time_picker_timer, LAYOUT_BOTTOMSHEETTIMEPICKERTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_direction, LAYOUT_CHANGEDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_khatma_popup, LAYOUT_CHANGEKHATMAPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chapter_item, LAYOUT_CHAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_item, LAYOUT_COMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comments_fragment, LAYOUT_COMMENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_play_list_bottomsheet, LAYOUT_CREATEPLAYLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialo, LAYOUT_CUSTOMDIALO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toast_layout, LAYOUT_CUSTOMTOASTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toast_layout_botom_center_triangle, LAYOUT_CUSTOMTOASTLAYOUTBOTOMCENTERTRIANGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toast_layout_botom_right_triangle, LAYOUT_CUSTOMTOASTLAYOUTBOTOMRIGHTTRIANGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toast_layout_with_click, LAYOUT_CUSTOMTOASTLAYOUTWITHCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_item, LAYOUT_DAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_confirmation, LAYOUT_DELETECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_mail_fragment, LAYOUT_DELETEMAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ayat_selections, LAYOUT_DIALOGAYATSELECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_app_icon, LAYOUT_DIALOGCHANGEAPPICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_congratulations, LAYOUT_DIALOGCONGRATULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_khatma, LAYOUT_DIALOGEXITKHATMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info, LAYOUT_DIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_khatma_added, LAYOUT_DIALOGKHATMAADDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pellemex_gold_new, LAYOUT_DIALOGMUSHAFGOLDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pellemex_help, LAYOUT_DIALOGMUSHAFHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notifications_new, LAYOUT_DIALOGNOTIFICATIONSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_resume_khatma, LAYOUT_DIALOGRESUMEKHATMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selections, LAYOUT_DIALOGSELECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sounds_new, LAYOUT_DIALOGSOUNDSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlete_profile, LAYOUT_DLETEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_progress_view, LAYOUT_DOWNLOADPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.duaa_hokm_layout, LAYOUT_DUAAHOKMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_khatma_fragment, LAYOUT_EDITKHATMAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile, LAYOUT_EDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favourite_articles_fragment, LAYOUT_FAVOURITEARTICLESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.features_layout, LAYOUT_FEATURESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finish_tahfiz, LAYOUT_FINISHTAHFIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_scren_onnboarding, LAYOUT_FIRSTSCRENONNBOARDING);
    // The three add_khatma layouts map to 57, 58 and 59. Each lands in method 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_khatma_1, LAYOUT_FRAGMENTADDKHATMA1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_khatma_2, LAYOUT_FRAGMENTADDKHATMA2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_khatma_3, LAYOUT_FRAGMENTADDKHATMA3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_icons, LAYOUT_FRAGMENTAPPICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_player, LAYOUT_FRAGMENTAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_container, LAYOUT_FRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_duaa_details, LAYOUT_FRAGMENTDUAADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_duaa_khatma, LAYOUT_FRAGMENTDUAAKHATMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_duaa_main, LAYOUT_FRAGMENTDUAAMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gam3ya_details, LAYOUT_FRAGMENTGAM3YADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gam3yat_main, LAYOUT_FRAGMENTGAM3YATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_khatma_create_main, LAYOUT_FRAGMENTKHATMACREATEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_khatma_main, LAYOUT_FRAGMENTKHATMAMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pellemex_madina_selections, LAYOUT_FRAGMENTMUSHAFMADINASELECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pellemex_selections, LAYOUT_FRAGMENTMUSHAFSELECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications_control, LAYOUT_FRAGMENTNOTIFICATIONSCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quran_frame, LAYOUT_FRAGMENTQURANFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quran_memorization_audio_player, LAYOUT_FRAGMENTQURANMEMORIZATIONAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quran_select_language, LAYOUT_FRAGMENTQURANSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quran_select_tafseer, LAYOUT_FRAGMENTQURANSELECTTAFSEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quran_sounds_readers, LAYOUT_FRAGMENTQURANSOUNDSREADERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quran_sounds_swar, LAYOUT_FRAGMENTQURANSOUNDSSWAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quran_tfaseer, LAYOUT_FRAGMENTQURANTFASEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quran_translate, LAYOUT_FRAGMENTQURANTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_readers_audio, LAYOUT_FRAGMENTREADERSAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_readers_audio_player, LAYOUT_FRAGMENTREADERSAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_readers_surah_audio, LAYOUT_FRAGMENTREADERSSURAHAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_ayat, LAYOUT_FRAGMENTSHAREAYAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sounds_main, LAYOUT_FRAGMENTSOUNDSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_selections, LAYOUT_FRAGMENTUSERSELECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_center_screen, LAYOUT_HELPCENTERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_direction, LAYOUT_HELPDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_index, LAYOUT_HELPINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_page_number, LAYOUT_HELPPAGENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_page_number_fatiha, LAYOUT_HELPPAGENUMBERFATIHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_zoom, LAYOUT_HELPZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_view_item, LAYOUT_IMAGEVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon, LAYOUT_ITEMICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_khatma, LAYOUT_ITEMKHATMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pellemex_chips, LAYOUT_ITEMMUSHAFCHIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quran_language, LAYOUT_ITEMQURANLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quran_tfseer, LAYOUT_ITEMQURANTFSEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selections, LAYOUT_ITEMSELECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selections_aya, LAYOUT_ITEMSELECTIONSAYA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selections_soura, LAYOUT_ITEMSELECTIONSSOURA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_selections, LAYOUT_ITEMUSERSELECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.khatma_details_fragment, LAYOUT_KHATMADETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.khatma_new, LAYOUT_KHATMANEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.khatma_row, LAYOUT_KHATMAROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.khatmat_finished_item, LAYOUT_KHATMATFINISHEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.khatmat_item, LAYOUT_KHATMATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_page_num, LAYOUT_LAYOUTPAGENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libs_item_menu, LAYOUT_LIBSITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_tahfiz_test, LAYOUT_LOADTAHFIZTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_screen, LAYOUT_MAINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item, LAYOUT_MENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item_switch, LAYOUT_MENUITEMSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menue_setting, LAYOUT_MENUESETTING);
    // pellemex_type_view is stored under 116, between menue_setting (115) and
    // notifications_control_item (117). Dispatch goes by value, so it resolves through method 2:
    // (116 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pellemex_type_view, LAYOUT_MUSHAFTYPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notifications_control_item, LAYOUT_NOTIFICATIONSCONTROLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_intro, LAYOUT_ONBOARDINGINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_screen, LAYOUT_ONBOARDINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_menu_item, LAYOUT_OTHERMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_list_readers_fragment, LAYOUT_PLAYLISTREADERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_list_swoar_fragment, LAYOUT_PLAYLISTSWOARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_speed_item, LAYOUT_PLAYERSPEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_speed_layout, LAYOUT_PLAYERSPEEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_ayah_feature, LAYOUT_POPUPAYAHFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_pellemex_type, LAYOUT_POPUPSELECTMUSHAFTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quran_aya_page_view, LAYOUT_QURANAYAPAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quran_hide_ayat_help_layout, LAYOUT_QURANHIDEAYATHELPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quran_memorization_ayah_item, LAYOUT_QURANMEMORIZATIONAYAHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quran_memorization_ayat_layout, LAYOUT_QURANMEMORIZATIONAYATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quran_memorization_intro_layout, LAYOUT_QURANMEMORIZATIONINTROLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quran_memorization_layout, LAYOUT_QURANMEMORIZATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quran_memorization_linked_repetition_help_layout, LAYOUT_QURANMEMORIZATIONLINKEDREPETITIONHELPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quran_memorization_reader_header_item, LAYOUT_QURANMEMORIZATIONREADERHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quran_memorization_reader_item, LAYOUT_QURANMEMORIZATIONREADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quran_memorization_readers_layout, LAYOUT_QURANMEMORIZATIONREADERSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quran_memorization_repetition_types_layout, LAYOUT_QURANMEMORIZATIONREPETITIONTYPESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quran_memorization_surah_item, LAYOUT_QURANMEMORIZATIONSURAHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quran_memorization_surahs_layout, LAYOUT_QURANMEMORIZATIONSURAHSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quran_page_for_fragment, LAYOUT_QURANPAGEFORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quran_page_item, LAYOUT_QURANPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quran_page_item_fatiha, LAYOUT_QURANPAGEITEMFATIHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quran_page_item_localized_recycler, LAYOUT_QURANPAGEITEMLOCALIZEDRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quran_page_item_localized_recycler_item_arabic, LAYOUT_QURANPAGEITEMLOCALIZEDRECYCLERITEMARABIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quran_page_view, LAYOUT_QURANPAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quran_page_view_english, LAYOUT_QURANPAGEVIEWENGLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quran_page_view_fatiha_baqara, LAYOUT_QURANPAGEVIEWFATIHABAQARA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quran_test_help_layout, LAYOUT_QURANTESTHELPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quran_test_help_layout_outside, LAYOUT_QURANTESTHELPLAYOUTOUTSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quran_text_screen, LAYOUT_QURANTEXTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_audio_item, LAYOUT_READERAUDIOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_header_item, LAYOUT_READERHEADERITEM);
    // reader_item maps to 153. Its two accepted tags, layout-ldltr and plain, are separated only
    // inside method 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_item, LAYOUT_READERITEM);
    // reader_surah_audio_item takes 154, one below readers_list_layout's 155, which follows the
    // order of these puts rather than the order the constants are declared in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_surah_audio_item, LAYOUT_READERSURAHAUDIOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.readers_list_layout, LAYOUT_READERSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.readers_list_layout_memorization, LAYOUT_READERSLISTLAYOUTMEMORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.replies_fragment, LAYOUT_REPLIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reply_item, LAYOUT_REPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report, LAYOUT_REPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restore_sub, LAYOUT_RESTORESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.return_policy, LAYOUT_RETURNPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.revision_tahfiz_layout, LAYOUT_REVISIONTAHFIZLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.second_screen_onnboarding, LAYOUT_SECONDSCREENONNBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_voice_loadng, LAYOUT_SHAREVOICELOADNG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_play_list_fragment, LAYOUT_SINGLEPLAYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_item_mmenu, LAYOUT_SOCIALITEMMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sounds_library_fragment, LAYOUT_SOUNDSLIBRARYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.surah_header_view, LAYOUT_SURAHHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_number_layout, LAYOUT_TEXTNUMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_row, LAYOUT_TEXTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_item_menu, LAYOUT_THEMEITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.third_screen_onboarding, LAYOUT_THIRDSCREENONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tip_layout, LAYOUT_TIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_item, LAYOUT_TITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_no_bg, LAYOUT_TITLENOBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_layout_bookmark, LAYOUT_TOASTLAYOUTBOOKMARK);
    // Last put. After this block the table is only read, by both getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_layout_khatma, LAYOUT_TOASTLAYOUTKHATMA);
  }

  /**
   * Serves internal ids 1 to 50. In each case, the root tag must be one of the literal tags for
   * that layout. A match returns a new binding constructed on the given component and view, and a
   * mismatch throws IllegalArgumentException quoting the tag received. Nothing is cached, so each
   * call builds a fresh binding object.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next.
    switch(internalId) {
      // Id 1. Reached from getDataBinder only after its tag null check, so tag is non-null in
      // every case here.
      case  LAYOUT_ACCOUNTSETTINGFRAGMENT: {
        // Putting the literal on the left means a tag of another type, say an Integer, simply
        // fails the comparison instead of throwing; it then reaches the IllegalArgumentException
        // below.
        if ("layout/account_setting_fragment_0".equals(tag)) {
          // The binding receives the component and the root view, but not the tag. The tag's only
          // job is to pick which binding class to construct.
          return new AccountSettingFragmentBindingImpl(component, view);
        }
        // If the root of account_setting_fragment carried, say, "layout/article_item_0", execution
        // reaches this line and the message names that received tag, which shows which layout the
        // view really came from.
        throw new IllegalArgumentException("The tag for account_setting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSUBSCRIPTION: {
        if ("layout/activity_my_subscription_0".equals(tag)) {
          return new ActivityMySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHFRAGMENT: {
        if ("layout/activity_with_fragment_0".equals(tag)) {
          return new ActivityWithFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_with_fragment is invalid. Received: " + tag);
      }
      // Id 4. Like every case in this method, it accepts one tag only, the plain layout folder's.
      case  LAYOUT_ARTICLEFRAGMENT: {
        if ("layout/article_fragment_0".equals(tag)) {
          return new ArticleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTICLEITEM: {
        if ("layout/article_item_0".equals(tag)) {
          return new ArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTICLEITEMCAMPAIGN: {
        if ("layout/article_item_campaign_0".equals(tag)) {
          return new ArticleItemCampaignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_item_campaign is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTICLERELATEDITEM: {
        if ("layout/article_related_item_0".equals(tag)) {
          return new ArticleRelatedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_related_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTICLESFRAGMENT: {
        if ("layout/articles_fragment_0".equals(tag)) {
          return new ArticlesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for articles_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKMARKSFRAGMENT: {
        if ("layout/bookmarks_fragment_0".equals(tag)) {
          return new BookmarksFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bookmarks_fragment is invalid. Received: " + tag);
      }
      // Id 10, still in block 0 because 9 / 50 = 0.
      case  LAYOUT_BOOKMARKSLISTROW: {
        if ("layout/bookmarks_list_row_0".equals(tag)) {
          return new BookmarksListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bookmarks_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMDIALOGALLMEANINGS: {
        if ("layout/bottom_dialog_all_meanings_0".equals(tag)) {
          return new BottomDialogAllMeaningsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_all_meanings is invalid. Received: " + tag);
      }
      // The tag tested is bottom_dialog_pellemex_features, which the lookup block ties to constant
      // 12 despite the constant's wording.
      case  LAYOUT_BOTTOMDIALOGMUSHAFFEATURES: {
        if ("layout/bottom_dialog_pellemex_features_0".equals(tag)) {
          return new BottomDialogPellemexFeaturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_pellemex_features is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDAILYTIMEPICKER: {
        if ("layout/bottom_sheet_daily_time_picker_0".equals(tag)) {
          return new BottomSheetDailyTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_daily_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETKHATMAT: {
        if ("layout/bottom_sheet_khatmat_0".equals(tag)) {
          return new BottomSheetKhatmatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_khatmat is invalid. Received: " + tag);
      }
      // Id 15. The literal must match the layout name byte for byte, "olay" spelling included, or
      // every inflation of this layout would throw.
      case  LAYOUT_BOTTOMSHEETREADERSFOROLAYLISTOPTIONS: {
        if ("layout/bottom_sheet_readers_for_olay_list_options_0".equals(tag)) {
          return new BottomSheetReadersForOlayListOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_readers_for_olay_list_options is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETREADERSOPTIONS: {
        if ("layout/bottom_sheet_readers_options_0".equals(tag)) {
          return new BottomSheetReadersOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_readers_options is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETREADERSPLAYLIST: {
        if ("layout/bottom_sheet_readers_play_list_0".equals(tag)) {
          return new BottomSheetReadersPlayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_readers_play_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSELECTIONS: {
        if ("layout/bottom_sheet_selections_0".equals(tag)) {
          return new BottomSheetSelectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_selections is invalid. Received: " + tag);
      }
      // Id 19; the neighbouring id 20 uses a longer tag, and because equals is exact neither tag
      // can match the other case.
      case  LAYOUT_BOTTOMSHEETTIMEPICKER: {
        if ("layout/bottom_sheet_time_picker_0".equals(tag)) {
          return new BottomSheetTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETTIMEPICKERTIMER: {
        if ("layout/bottom_sheet_time_picker_timer_0".equals(tag)) {
          return new BottomSheetTimePickerTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_time_picker_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEDIRECTION: {
        if ("layout/change_direction_0".equals(tag)) {
          return new ChangeDirectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_direction is invalid. Received: " + tag);
      }
      // Id 22. The binding class name and the tag are both derived from change_khatma_popup, and
      // they must stay in step when the layout is renamed.
      case  LAYOUT_CHANGEKHATMAPOPUP: {
        if ("layout/change_khatma_popup_0".equals(tag)) {
          return new ChangeKhatmaPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_khatma_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_CHAPTERITEM: {
        if ("layout/chapter_item_0".equals(tag)) {
          return new ChapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTITEM: {
        if ("layout/comment_item_0".equals(tag)) {
          return new CommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTSFRAGMENT: {
        if ("layout/comments_fragment_0".equals(tag)) {
          return new CommentsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comments_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEPLAYLISTBOTTOMSHEET: {
        if ("layout/create_play_list_bottomsheet_0".equals(tag)) {
          return new CreatePlayListBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_play_list_bottomsheet is invalid. Received: " + tag);
      }
      // Id 27. The tag spelling "custom_dialo" matches the resource name, so renaming the resource
      // means updating this literal too.
      case  LAYOUT_CUSTOMDIALO: {
        if ("layout/custom_dialo_0".equals(tag)) {
          return new CustomDialoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_dialo is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTOASTLAYOUT: {
        if ("layout/custom_toast_layout_0".equals(tag)) {
          return new CustomToastLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toast_layout is invalid. Received: " + tag);
      }
      // Ids 29 and 30 differ only in "center" versus "right" inside the tag, and exact comparison
      // keeps them apart.
      case  LAYOUT_CUSTOMTOASTLAYOUTBOTOMCENTERTRIANGLE: {
        if ("layout/custom_toast_layout_botom_center_triangle_0".equals(tag)) {
          return new CustomToastLayoutBotomCenterTriangleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toast_layout_botom_center_triangle is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTOASTLAYOUTBOTOMRIGHTTRIANGLE: {
        if ("layout/custom_toast_layout_botom_right_triangle_0".equals(tag)) {
          return new CustomToastLayoutBotomRightTriangleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toast_layout_botom_right_triangle is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTOASTLAYOUTWITHCLICK: {
        if ("layout/custom_toast_layout_with_click_0".equals(tag)) {
          return new CustomToastLayoutWithClickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toast_layout_with_click is invalid. Received: " + tag);
      }
      case  LAYOUT_DAYITEM: {
        if ("layout/day_item_0".equals(tag)) {
          return new DayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for day_item is invalid. Received: " + tag);
      }
      // Id 33, in block 0 since 32 / 50 = 0.
      case  LAYOUT_DELETECONFIRMATION: {
        if ("layout/delete_confirmation_0".equals(tag)) {
          return new DeleteConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DELETEMAILFRAGMENT: {
        if ("layout/delete_mail_fragment_0".equals(tag)) {
          return new DeleteMailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_mail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAYATSELECTIONS: {
        if ("layout/dialog_ayat_selections_0".equals(tag)) {
          return new DialogAyatSelectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ayat_selections is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEAPPICON: {
        if ("layout/dialog_change_app_icon_0".equals(tag)) {
          return new DialogChangeAppIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_app_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONGRATULATIONS: {
        if ("layout/dialog_congratulations_0".equals(tag)) {
          return new DialogCongratulationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_congratulations is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXITKHATMA: {
        if ("layout/dialog_exit_khatma_0".equals(tag)) {
          return new DialogExitKhatmaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit_khatma is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINFO: {
        if ("layout/dialog_info_0".equals(tag)) {
          return new DialogInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
      }
      // Id 40. It accepts only the plain folder tag; a layout-ldrtl copy of this layout would need
      // its own comparison added here.
      case  LAYOUT_DIALOGKHATMAADDED: {
        if ("layout/dialog_khatma_added_0".equals(tag)) {
          return new DialogKhatmaAddedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_khatma_added is invalid. Received: " + tag);
      }
      // Id 41: builds DialogPellemexGoldNewBindingImpl from the pellemex-named tag, with the
      // constant carrying the MUSHAF wording.
      case  LAYOUT_DIALOGMUSHAFGOLDNEW: {
        if ("layout/dialog_pellemex_gold_new_0".equals(tag)) {
          return new DialogPellemexGoldNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pellemex_gold_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMUSHAFHELP: {
        if ("layout/dialog_pellemex_help_0".equals(tag)) {
          return new DialogPellemexHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pellemex_help is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTIFICATIONSNEW: {
        if ("layout/dialog_notifications_new_0".equals(tag)) {
          return new DialogNotificationsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notifications_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRESUMEKHATMA: {
        if ("layout/dialog_resume_khatma_0".equals(tag)) {
          return new DialogResumeKhatmaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_resume_khatma is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTIONS: {
        if ("layout/dialog_selections_0".equals(tag)) {
          return new DialogSelectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selections is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSOUNDSNEW: {
        if ("layout/dialog_sounds_new_0".equals(tag)) {
          return new DialogSoundsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sounds_new is invalid. Received: " + tag);
      }
      // Id 47. Exact matching keeps this tag apart from the bottom-sheet time picker tags at ids
      // 19 and 20.
      case  LAYOUT_DIALOGTIMEPICKER: {
        if ("layout/dialog_time_picker_0".equals(tag)) {
          return new DialogTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DLETEPROFILE: {
        if ("layout/dlete_profile_0".equals(tag)) {
          return new DleteProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlete_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADPROGRESSVIEW: {
        if ("layout/download_progress_view_0".equals(tag)) {
          return new DownloadProgressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_progress_view is invalid. Received: " + tag);
      }
      // Id 50, the last case of this method; (50 - 1) / 50 = 0 keeps it here.
      case  LAYOUT_DUAAHOKMLAYOUT: {
        if ("layout/duaa_hokm_layout_0".equals(tag)) {
          return new DuaaHokmLayoutBindingImpl(component, view);
        }
        // The final throw in block 0; a mismatched root tag for duaa_hokm_layout ends here with
        // the received tag in the message.
        throw new IllegalArgumentException("The tag for duaa_hokm_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not among the 50 cases above. getDataBinder sends only ids 1
    // to 50 here, and each of those has a case, so with the current tables the call ends in one of
    // the returns or throws.
    return null;
  }

  /**
   * Serves internal ids 51 to 100 with the same rule as method 0: the tag picks the binding class
   * or an IllegalArgumentException is thrown. It contains the only case in this block with two
   * accepted tags, fragment_share_ayat.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case ends in a return or a throw, so no case falls through.
    switch(internalId) {
      // Id 51 gives (51 - 1) / 50 = 1, which is why edit_khatma_fragment is handled here and not
      // in method 0.
      case  LAYOUT_EDITKHATMAFRAGMENT: {
        if ("layout/edit_khatma_fragment_0".equals(tag)) {
          return new EditKhatmaFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_khatma_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPROFILE: {
        if ("layout/edit_profile_0".equals(tag)) {
          return new EditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVOURITEARTICLESFRAGMENT: {
        if ("layout/favourite_articles_fragment_0".equals(tag)) {
          return new FavouriteArticlesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favourite_articles_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURESLAYOUT: {
        if ("layout/features_layout_0".equals(tag)) {
          return new FeaturesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for features_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FINISHTAHFIZ: {
        if ("layout/finish_tahfiz_0".equals(tag)) {
          return new FinishTahfizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for finish_tahfiz is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRSTSCRENONNBOARDING: {
        if ("layout/first_scren_onnboarding_0".equals(tag)) {
          return new FirstScrenOnnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for first_scren_onnboarding is invalid. Received: " + tag);
      }
      // Ids 57, 58 and 59 sit side by side; their tags differ only in the digit before the "_0"
      // suffix.
      case  LAYOUT_FRAGMENTADDKHATMA1: {
        if ("layout/fragment_add_khatma_1_0".equals(tag)) {
          return new FragmentAddKhatma1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_khatma_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDKHATMA2: {
        if ("layout/fragment_add_khatma_2_0".equals(tag)) {
          return new FragmentAddKhatma2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_khatma_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDKHATMA3: {
        if ("layout/fragment_add_khatma_3_0".equals(tag)) {
          return new FragmentAddKhatma3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_khatma_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPICONS: {
        if ("layout/fragment_app_icons_0".equals(tag)) {
          return new FragmentAppIconsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_icons is invalid. Received: " + tag);
      }
      // Id 61. Only the plain folder tag is accepted.
      case  LAYOUT_FRAGMENTAUDIOPLAYER: {
        if ("layout/fragment_audio_player_0".equals(tag)) {
          return new FragmentAudioPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTAINER: {
        if ("layout/fragment_container_0".equals(tag)) {
          return new FragmentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDUAADETAILS: {
        if ("layout/fragment_duaa_details_0".equals(tag)) {
          return new FragmentDuaaDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_duaa_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDUAAKHATMA: {
        if ("layout/fragment_duaa_khatma_0".equals(tag)) {
          return new FragmentDuaaKhatmaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_duaa_khatma is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDUAAMAIN: {
        if ("layout/fragment_duaa_main_0".equals(tag)) {
          return new FragmentDuaaMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_duaa_main is invalid. Received: " + tag);
      }
      // Id 66. The tag literal is compared exactly, so its spelling must follow the layout file
      // name.
      case  LAYOUT_FRAGMENTGAM3YADETAILS: {
        if ("layout/fragment_gam3ya_details_0".equals(tag)) {
          return new FragmentGam3yaDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gam3ya_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAM3YATMAIN: {
        if ("layout/fragment_gam3yat_main_0".equals(tag)) {
          return new FragmentGam3yatMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gam3yat_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKHATMACREATEMAIN: {
        if ("layout/fragment_khatma_create_main_0".equals(tag)) {
          return new FragmentKhatmaCreateMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_khatma_create_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKHATMAMAIN: {
        if ("layout/fragment_khatma_main_0".equals(tag)) {
          return new FragmentKhatmaMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_khatma_main is invalid. Received: " + tag);
      }
      // Id 70: the tag names fragment_pellemex_madina_selections, paired with the MUSHAF-named
      // constant.
      case  LAYOUT_FRAGMENTMUSHAFMADINASELECTIONS: {
        if ("layout/fragment_pellemex_madina_selections_0".equals(tag)) {
          return new FragmentPellemexMadinaSelectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pellemex_madina_selections is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUSHAFSELECTIONS: {
        if ("layout/fragment_pellemex_selections_0".equals(tag)) {
          return new FragmentPellemexSelectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pellemex_selections is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSCONTROL: {
        if ("layout/fragment_notifications_control_0".equals(tag)) {
          return new FragmentNotificationsControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications_control is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQURANFRAME: {
        if ("layout/fragment_quran_frame_0".equals(tag)) {
          return new FragmentQuranFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quran_frame is invalid. Received: " + tag);
      }
      // Id 74 gives 73 / 50 = 1.
      case  LAYOUT_FRAGMENTQURANMEMORIZATIONAUDIOPLAYER: {
        if ("layout/fragment_quran_memorization_audio_player_0".equals(tag)) {
          return new FragmentQuranMemorizationAudioPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quran_memorization_audio_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQURANSELECTLANGUAGE: {
        if ("layout/fragment_quran_select_language_0".equals(tag)) {
          return new FragmentQuranSelectLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quran_select_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQURANSELECTTAFSEER: {
        if ("layout/fragment_quran_select_tafseer_0".equals(tag)) {
          return new FragmentQuranSelectTafseerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quran_select_tafseer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQURANSOUNDSREADERS: {
        if ("layout/fragment_quran_sounds_readers_0".equals(tag)) {
          return new FragmentQuranSoundsReadersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quran_sounds_readers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQURANSOUNDSSWAR: {
        if ("layout/fragment_quran_sounds_swar_0".equals(tag)) {
          return new FragmentQuranSoundsSwarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quran_sounds_swar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQURANTFASEER: {
        if ("layout/fragment_quran_tfaseer_0".equals(tag)) {
          return new FragmentQuranTfaseerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quran_tfaseer is invalid. Received: " + tag);
      }
      // Id 80, still block 1 because 79 / 50 = 1.
      case  LAYOUT_FRAGMENTQURANTRANSLATE: {
        if ("layout/fragment_quran_translate_0".equals(tag)) {
          return new FragmentQuranTranslateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quran_translate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREADERSAUDIO: {
        if ("layout/fragment_readers_audio_0".equals(tag)) {
          return new FragmentReadersAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_readers_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREADERSAUDIOPLAYER: {
        if ("layout/fragment_readers_audio_player_0".equals(tag)) {
          return new FragmentReadersAudioPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_readers_audio_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREADERSSURAHAUDIO: {
        if ("layout/fragment_readers_surah_audio_0".equals(tag)) {
          return new FragmentReadersSurahAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_readers_surah_audio is invalid. Received: " + tag);
      }
      // Id 84. The plain and layout-ldrtl tags are checked in turn, and since each tag equals at
      // most one literal, the order of the two tests does not change the result.
      case  LAYOUT_FRAGMENTSHAREAYAT: {
        if ("layout/fragment_share_ayat_0".equals(tag)) {
          return new FragmentShareAyatBindingImpl(component, view);
        }
        // On a right-to-left configuration the resource system inflates the layout-ldrtl file,
        // whose root carries this tag. The first test fails and this one returns the Ldrtl binding
        // class, built for that file's views.
        if ("layout-ldrtl/fragment_share_ayat_0".equals(tag)) {
          return new FragmentShareAyatBindingLdrtlImpl(component, view);
        }
        // Reached when the tag is neither of the two fragment_share_ayat folders, for example a
        // tag from another layout passed with this id.
        throw new IllegalArgumentException("The tag for fragment_share_ayat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOUNDSMAIN: {
        if ("layout/fragment_sounds_main_0".equals(tag)) {
          return new FragmentSoundsMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sounds_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERSELECTIONS: {
        if ("layout/fragment_user_selections_0".equals(tag)) {
          return new FragmentUserSelectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_selections is invalid. Received: " + tag);
      }
      // Id 87 gives 86 / 50 = 1.
      case  LAYOUT_HELPCENTERSCREEN: {
        if ("layout/help_center_screen_0".equals(tag)) {
          return new HelpCenterScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_center_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_HELPDIRECTION: {
        if ("layout/help_direction_0".equals(tag)) {
          return new HelpDirectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_direction is invalid. Received: " + tag);
      }
      case  LAYOUT_HELPINDEX: {
        if ("layout/help_index_0".equals(tag)) {
          return new HelpIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_index is invalid. Received: " + tag);
      }
      case  LAYOUT_HELPPAGENUMBER: {
        if ("layout/help_page_number_0".equals(tag)) {
          return new HelpPageNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_page_number is invalid. Received: " + tag);
      }
      // Id 91. Exact comparison keeps help_page_number_fatiha apart from help_page_number at id
      // 90.
      case  LAYOUT_HELPPAGENUMBERFATIHA: {
        if ("layout/help_page_number_fatiha_0".equals(tag)) {
          return new HelpPageNumberFatihaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_page_number_fatiha is invalid. Received: " + tag);
      }
      case  LAYOUT_HELPZOOM: {
        if ("layout/help_zoom_0".equals(tag)) {
          return new HelpZoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_zoom is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEVIEWITEM: {
        if ("layout/image_view_item_0".equals(tag)) {
          return new ImageViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_view_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMICON: {
        if ("layout/item_icon_0".equals(tag)) {
          return new ItemIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKHATMA: {
        if ("layout/item_khatma_0".equals(tag)) {
          return new ItemKhatmaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_khatma is invalid. Received: " + tag);
      }
      // Id 96: the tag is item_pellemex_chips, while the constant carries the MUSHAF wording.
      case  LAYOUT_ITEMMUSHAFCHIPS: {
        if ("layout/item_pellemex_chips_0".equals(tag)) {
          return new ItemPellemexChipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pellemex_chips is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQURANLANGUAGE: {
        if ("layout/item_quran_language_0".equals(tag)) {
          return new ItemQuranLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quran_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQURANTFSEER: {
        if ("layout/item_quran_tfseer_0".equals(tag)) {
          return new ItemQuranTfseerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quran_tfseer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTIONS: {
        if ("layout/item_selections_0".equals(tag)) {
          return new ItemSelectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selections is invalid. Received: " + tag);
      }
      // Id 100, the last case of method 1 (99 / 50 = 1).
      case  LAYOUT_ITEMSELECTIONSAYA: {
        if ("layout/item_selections_aya_0".equals(tag)) {
          return new ItemSelectionsAyaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selections_aya is invalid. Received: " + tag);
      }
    }
    // Reached only for ids without a case above; with getDataBinder sending only 51 to 100, each
    // of which has a case, the returns or throws end the call first.
    return null;
  }

  /**
   * Serves internal ids 101 to 150. Several layouts here accept more than one folder tag:
   * layout-ldrtl variants, and sw600dp or sw600dp-land variants for the page view, Fatiha-Baqara
   * page view and text screen. Each folder gets its own binding class.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case returns or throws; none falls through.
    switch(internalId) {
      // Id 101 gives (101 - 1) / 50 = 2, which opens this block.
      case  LAYOUT_ITEMSELECTIONSSOURA: {
        if ("layout/item_selections_soura_0".equals(tag)) {
          return new ItemSelectionsSouraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selections_soura is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERSELECTIONS: {
        if ("layout/item_user_selections_0".equals(tag)) {
          return new ItemUserSelectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_selections is invalid. Received: " + tag);
      }
      case  LAYOUT_KHATMADETAILSFRAGMENT: {
        if ("layout/khatma_details_fragment_0".equals(tag)) {
          return new KhatmaDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for khatma_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_KHATMANEW: {
        if ("layout/khatma_new_0".equals(tag)) {
          return new KhatmaNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for khatma_new is invalid. Received: " + tag);
      }
      case  LAYOUT_KHATMAROW: {
        if ("layout/khatma_row_0".equals(tag)) {
          return new KhatmaRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for khatma_row is invalid. Received: " + tag);
      }
      // Id 106. Exact comparison keeps khatmat_finished_item apart from khatmat_item at 107.
      case  LAYOUT_KHATMATFINISHEDITEM: {
        if ("layout/khatmat_finished_item_0".equals(tag)) {
          return new KhatmatFinishedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for khatmat_finished_item is invalid. Received: " + tag);
      }
      case  LAYOUT_KHATMATITEM: {
        if ("layout/khatmat_item_0".equals(tag)) {
          return new KhatmatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for khatmat_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAGENUM: {
        if ("layout/layout_page_num_0".equals(tag)) {
          return new LayoutPageNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_page_num is invalid. Received: " + tag);
      }
      case  LAYOUT_LIBSITEMMENU: {
        if ("layout/libs_item_menu_0".equals(tag)) {
          return new LibsItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for libs_item_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADTAHFIZTEST: {
        if ("layout/load_tahfiz_test_0".equals(tag)) {
          return new LoadTahfizTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_tahfiz_test is invalid. Received: " + tag);
      }
      // Id 111 gives 110 / 50 = 2.
      case  LAYOUT_LOGINFRAGMENT: {
        if ("layout/login_fragment_0".equals(tag)) {
          return new LoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINSCREEN: {
        if ("layout/main_screen_0".equals(tag)) {
          return new MainScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEM: {
        if ("layout/menu_item_0".equals(tag)) {
          return new MenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEMSWITCH: {
        if ("layout/menu_item_switch_0".equals(tag)) {
          return new MenuItemSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_switch is invalid. Received: " + tag);
      }
      // Id 115. The plain tag is tested first, then layout-ldrtl; either order gives the same
      // outcome because the tags are distinct strings.
      case  LAYOUT_MENUESETTING: {
        if ("layout/menue_setting_0".equals(tag)) {
          return new MenueSettingBindingImpl(component, view);
        }
        // On a right-to-left configuration the layout-ldrtl file is the one inflated, so its tag
        // selects MenueSettingBindingLdrtlImpl.
        if ("layout-ldrtl/menue_setting_0".equals(tag)) {
          return new MenueSettingBindingLdrtlImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menue_setting is invalid. Received: " + tag);
      }
      // Id 116. This case tests the layout-ldrtl tag before the plain one, the reverse of
      // menue_setting; since only one can match, the order carries no meaning.
      case  LAYOUT_MUSHAFTYPEVIEW: {
        // A right-to-left configuration reaches this return, with the pellemex_type_view file from
        // the layout-ldrtl folder.
        if ("layout-ldrtl/pellemex_type_view_0".equals(tag)) {
          return new PellemexTypeViewBindingLdrtlImpl(component, view);
        }
        // The left-to-right or default configuration inflates the plain folder file and returns
        // here.
        if ("layout/pellemex_type_view_0".equals(tag)) {
          return new PellemexTypeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pellemex_type_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONSCONTROLITEM: {
        if ("layout/notifications_control_item_0".equals(tag)) {
          return new NotificationsControlItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_control_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGINTRO: {
        if ("layout/onboarding_intro_0".equals(tag)) {
          return new OnboardingIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGSCREEN: {
        if ("layout/onboarding_screen_0".equals(tag)) {
          return new OnboardingScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_OTHERMENUITEM: {
        if ("layout/other_menu_item_0".equals(tag)) {
          return new OtherMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTREADERSFRAGMENT: {
        if ("layout/play_list_readers_fragment_0".equals(tag)) {
          return new PlayListReadersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_list_readers_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTSWOARFRAGMENT: {
        if ("layout/play_list_swoar_fragment_0".equals(tag)) {
          return new PlayListSwoarFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_list_swoar_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERSPEEDITEM: {
        if ("layout/player_speed_item_0".equals(tag)) {
          return new PlayerSpeedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_speed_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERSPEEDLAYOUT: {
        if ("layout/player_speed_layout_0".equals(tag)) {
          return new PlayerSpeedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_speed_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPAYAHFEATURE: {
        if ("layout/popup_ayah_feature_0".equals(tag)) {
          return new PopupAyahFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_ayah_feature is invalid. Received: " + tag);
      }
      // Id 126, handled in block 2 since 125 / 50 = 2.
      case  LAYOUT_POPUPSELECTMUSHAFTYPE: {
        if ("layout/popup_select_pellemex_type_0".equals(tag)) {
          return new PopupSelectPellemexTypeBindingImpl(component, view);
        }
        // Ldrtl variant of popup_select_pellemex_type. It maps to the same resource id as the plain
        // tag.
        if ("layout-ldrtl/popup_select_pellemex_type_0".equals(tag)) {
          return new PopupSelectPellemexTypeBindingLdrtlImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_pellemex_type is invalid. Received: " + tag);
      }
      case  LAYOUT_QURANAYAPAGEVIEW: {
        if ("layout/quran_aya_page_view_0".equals(tag)) {
          return new QuranAyaPageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quran_aya_page_view is invalid. Received: " + tag);
      }
      case  LAYOUT_QURANHIDEAYATHELPLAYOUT: {
        if ("layout/quran_hide_ayat_help_layout_0".equals(tag)) {
          return new QuranHideAyatHelpLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quran_hide_ayat_help_layout is invalid. Received: " + tag);
      }
      // Id 129. Only the plain folder tag is accepted for the ayah item, unlike the intro, layout
      // and readers memorization layouts that follow.
      case  LAYOUT_QURANMEMORIZATIONAYAHITEM: {
        if ("layout/quran_memorization_ayah_item_0".equals(tag)) {
          return new QuranMemorizationAyahItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quran_memorization_ayah_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QURANMEMORIZATIONAYATLAYOUT: {
        if ("layout/quran_memorization_ayat_layout_0".equals(tag)) {
          return new QuranMemorizationAyatLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quran_memorization_ayat_layout is invalid. Received: " + tag);
      }
      // Id 131 accepts plain and layout-ldrtl tags, giving QuranMemorizationIntroLayoutBindingImpl
      // or its Ldrtl counterpart.
      case  LAYOUT_QURANMEMORIZATIONINTROLAYOUT: {
        if ("layout/quran_memorization_intro_layout_0".equals(tag)) {
          return new QuranMemorizationIntroLayoutBindingImpl(component, view);
        }
        if ("layout-ldrtl/quran_memorization_intro_layout_0".equals(tag)) {
          return new QuranMemorizationIntroLayoutBindingLdrtlImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quran_memorization_intro_layout is invalid. Received: " + tag);
      }
      // Id 132 checks the layout-ldrtl tag before the plain one, with the same result either way.
      case  LAYOUT_QURANMEMORIZATIONLAYOUT: {
        if ("layout-ldrtl/quran_memorization_layout_0".equals(tag)) {
          return new QuranMemorizationLayoutBindingLdrtlImpl(component, view);
        }
        if ("layout/quran_memorization_layout_0".equals(tag)) {
          return new QuranMemorizationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quran_memorization_layout is invalid. Received: " + tag);
      }
      // Id 133 accepts the layout-ldrtl and plain tags for the linked repetition help layout.
      case  LAYOUT_QURANMEMORIZATIONLINKEDREPETITIONHELPLAYOUT: {
        if ("layout-ldrtl/quran_memorization_linked_repetition_help_layout_0".equals(tag)) {
          return new QuranMemorizationLinkedRepetitionHelpLayoutBindingLdrtlImpl(component, view);
        }
        if ("layout/quran_memorization_linked_repetition_help_layout_0".equals(tag)) {
          return new QuranMemorizationLinkedRepetitionHelpLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quran_memorization_linked_repetition_help_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_QURANMEMORIZATIONREADERHEADERITEM: {
        if ("layout/quran_memorization_reader_header_item_0".equals(tag)) {
          return new QuranMemorizationReaderHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quran_memorization_reader_header_item is invalid. Received: " + tag);
      }
      // Id 135 accepts the layout-ldrtl and plain tags for the memorization reader item; the
      // header item at 134 accepts only the plain tag.
      case  LAYOUT_QURANMEMORIZATIONREADERITEM: {
        if ("layout-ldrtl/quran_memorization_reader_item_0".equals(tag)) {
          return new QuranMemorizationReaderItemBindingLdrtlImpl(component, view);
        }
        if ("layout/quran_memorization_reader_item_0".equals(tag)) {
          return new QuranMemorizationReaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quran_memorization_reader_item is invalid. Received: " + tag);
      }
      // Id 136. On a right-to-left configuration the second test matches and returns the Ldrtl
      // readers layout binding.
      case  LAYOUT_QURANMEMORIZATIONREADERSLAYOUT: {
        if ("layout/quran_memorization_readers_layout_0".equals(tag)) {
          return new QuranMemorizationReadersLayoutBindingImpl(component, view);
        }
        if ("layout-ldrtl/quran_memorization_readers_layout_0".equals(tag)) {
          return new QuranMemorizationReadersLayoutBindingLdrtlImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quran_memorization_readers_layout is invalid. Received: " + tag);
      }
      // Id 137, the last memorization layout with a layout-ldrtl variant; 136 / 50 = 2 keeps it in
      // this block.
      case  LAYOUT_QURANMEMORIZATIONREPETITIONTYPESLAYOUT: {
        if ("layout/quran_memorization_repetition_types_layout_0".equals(tag)) {
          return new QuranMemorizationRepetitionTypesLayoutBindingImpl(component, view);
        }
        if ("layout-ldrtl/quran_memorization_repetition_types_layout_0".equals(tag)) {
          return new QuranMemorizationRepetitionTypesLayoutBindingLdrtlImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quran_memorization_repetition_types_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_QURANMEMORIZATIONSURAHITEM: {
        if ("layout/quran_memorization_surah_item_0".equals(tag)) {
          return new QuranMemorizationSurahItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quran_memorization_surah_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QURANMEMORIZATIONSURAHSLAYOUT: {
        if ("layout/quran_memorization_surahs_layout_0".equals(tag)) {
          return new QuranMemorizationSurahsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quran_memorization_surahs_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_QURANPAGEFORFRAGMENT: {
        if ("layout/quran_page_for_fragment_0".equals(tag)) {
          return new QuranPageForFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quran_page_for_fragment is invalid. Received: " + tag);
      }
      // Id 141. Exact comparison keeps quran_page_item apart from quran_page_item_fatiha at 142.
      case  LAYOUT_QURANPAGEITEM: {
        if ("layout/quran_page_item_0".equals(tag)) {
          return new QuranPageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quran_page_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QURANPAGEITEMFATIHA: {
        if ("layout/quran_page_item_fatiha_0".equals(tag)) {
          return new QuranPageItemFatihaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quran_page_item_fatiha is invalid. Received: " + tag);
      }
      case  LAYOUT_QURANPAGEITEMLOCALIZEDRECYCLER: {
        if ("layout/quran_page_item_localized_recycler_0".equals(tag)) {
          return new QuranPageItemLocalizedRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quran_page_item_localized_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_QURANPAGEITEMLOCALIZEDRECYCLERITEMARABIC: {
        if ("layout/quran_page_item_localized_recycler_item_arabic_0".equals(tag)) {
          return new QuranPageItemLocalizedRecyclerItemArabicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quran_page_item_localized_recycler_item_arabic is invalid. Received: " + tag);
      }
      // Id 145 gives 144 / 50 = 2. Three folder tags are accepted, and each yields a different
      // binding class.
      case  LAYOUT_QURANPAGEVIEW: {
        // A device whose smallest width is at least 600dp, in portrait, inflates the sw600dp file;
        // its tag matches here and yields QuranPageViewBindingSw600dpImpl.
        if ("layout-sw600dp/quran_page_view_0".equals(tag)) {
          return new QuranPageViewBindingSw600dpImpl(component, view);
        }
        // On that same wide device in landscape, the sw600dp-land file is inflated. Its tag fails
        // the first test and matches this one, giving QuranPageViewBindingSw600dpLandImpl.
        if ("layout-sw600dp-land/quran_page_view_0".equals(tag)) {
          return new QuranPageViewBindingSw600dpLandImpl(component, view);
        }
        // Any narrower screen inflates the plain layout folder and reaches this return.
        if ("layout/quran_page_view_0".equals(tag)) {
          return new QuranPageViewBindingImpl(component, view);
        }
        // A tag naming a folder outside these three, for example a layout-ldrtl tag, ends here
        // with the IllegalArgumentException.
        throw new IllegalArgumentException("The tag for quran_page_view is invalid. Received: " + tag);
      }
      case  LAYOUT_QURANPAGEVIEWENGLISH: {
        if ("layout/quran_page_view_english_0".equals(tag)) {
          return new QuranPageViewEnglishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quran_page_view_english is invalid. Received: " + tag);
      }
      // Id 147 gives 146 / 50 = 2, with the same three folders as quran_page_view, tested
      // landscape first.
      case  LAYOUT_QURANPAGEVIEWFATIHABAQARA: {
        // A wide screen in landscape matches here first. The sw600dp portrait tag and the plain
        // tag are tried after it.
        if ("layout-sw600dp-land/quran_page_view_fatiha_baqara_0".equals(tag)) {
          return new QuranPageViewFatihaBaqaraBindingSw600dpLandImpl(component, view);
        }
        if ("layout-sw600dp/quran_page_view_fatiha_baqara_0".equals(tag)) {
          return new QuranPageViewFatihaBaqaraBindingSw600dpImpl(component, view);
        }
        if ("layout/quran_page_view_fatiha_baqara_0".equals(tag)) {
          return new QuranPageViewFatihaBaqaraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quran_page_view_fatiha_baqara is invalid. Received: " + tag);
      }
      case  LAYOUT_QURANTESTHELPLAYOUT: {
        if ("layout/quran_test_help_layout_0".equals(tag)) {
          return new QuranTestHelpLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quran_test_help_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_QURANTESTHELPLAYOUTOUTSIDE: {
        if ("layout/quran_test_help_layout_outside_0".equals(tag)) {
          return new QuranTestHelpLayoutOutsideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quran_test_help_layout_outside is invalid. Received: " + tag);
      }
      // Id 150, the last of block 2 (149 / 50 = 2), accepts plain, sw600dp-land and sw600dp tags.
      case  LAYOUT_QURANTEXTSCREEN: {
        if ("layout/quran_text_screen_0".equals(tag)) {
          return new QuranTextScreenBindingImpl(component, view);
        }
        // Wide landscape screens return the Sw600dpLand text screen binding here; the plain-folder
        // test above has already failed for them.
        if ("layout-sw600dp-land/quran_text_screen_0".equals(tag)) {
          return new QuranTextScreenBindingSw600dpLandImpl(component, view);
        }
        if ("layout-sw600dp/quran_text_screen_0".equals(tag)) {
          return new QuranTextScreenBindingSw600dpImpl(component, view);
        }
        // Reached when the tag names none of the three quran_text_screen folders.
        throw new IllegalArgumentException("The tag for quran_text_screen is invalid. Received: " + tag);
      }
    }
    // Reached only for ids without a case here. getDataBinder sends only 101 to 150, and each of
    // those has a case.
    return null;
  }

  /**
   * Serves internal ids 151 to 177. It is the only block with fewer than 50 cases (27), and it
   * includes the one layout that accepts a layout-ldltr tag.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case returns or throws, so none falls through to the next.
    switch(internalId) {
      // Id 151 gives (151 - 1) / 50 = 3, the first id in this block.
      case  LAYOUT_READERAUDIOITEM: {
        if ("layout/reader_audio_item_0".equals(tag)) {
          return new ReaderAudioItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_audio_item is invalid. Received: " + tag);
      }
      case  LAYOUT_READERHEADERITEM: {
        if ("layout/reader_header_item_0".equals(tag)) {
          return new ReaderHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_header_item is invalid. Received: " + tag);
      }
      // Id 153. The two accepted tags are layout-ldltr and the plain folder; no layout-ldrtl tag
      // is accepted for reader_item.
      case  LAYOUT_READERITEM: {
        // A left-to-right configuration inflates the layout-ldltr file, whose tag matches here and
        // returns ReaderItemBindingLdltrImpl.
        if ("layout-ldltr/reader_item_0".equals(tag)) {
          return new ReaderItemBindingLdltrImpl(component, view);
        }
        // Configurations that do not select the ldltr folder inflate the plain file and return
        // ReaderItemBindingImpl.
        if ("layout/reader_item_0".equals(tag)) {
          return new ReaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_item is invalid. Received: " + tag);
      }
      // Id 154 is handled here even though its constant is declared after 155 and 156. Only the
      // value matters: 153 / 50 = 3.
      case  LAYOUT_READERSURAHAUDIOITEM: {
        if ("layout/reader_surah_audio_item_0".equals(tag)) {
          return new ReaderSurahAudioItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_surah_audio_item is invalid. Received: " + tag);
      }
      // Id 155 gives 154 / 50 = 3.
      case  LAYOUT_READERSLISTLAYOUT: {
        if ("layout/readers_list_layout_0".equals(tag)) {
          return new ReadersListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for readers_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_READERSLISTLAYOUTMEMORIZATION: {
        if ("layout/readers_list_layout_memorization_0".equals(tag)) {
          return new ReadersListLayoutMemorizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for readers_list_layout_memorization is invalid. Received: " + tag);
      }
      case  LAYOUT_REPLIESFRAGMENT: {
        if ("layout/replies_fragment_0".equals(tag)) {
          return new RepliesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for replies_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REPLYITEM: {
        if ("layout/reply_item_0".equals(tag)) {
          return new ReplyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reply_item is invalid. Received: " + tag);
      }
      // Id 159. The short tag "layout/report_0" can only equal this exact string, so longer names
      // such as report-related layouts never match it.
      case  LAYOUT_REPORT: {
        if ("layout/report_0".equals(tag)) {
          return new ReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report is invalid. Received: " + tag);
      }
      case  LAYOUT_RESTORESUB: {
        if ("layout/restore_sub_0".equals(tag)) {
          return new RestoreSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restore_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_RETURNPOLICY: {
        if ("layout/return_policy_0".equals(tag)) {
          return new ReturnPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for return_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_REVISIONTAHFIZLAYOUT: {
        if ("layout/revision_tahfiz_layout_0".equals(tag)) {
          return new RevisionTahfizLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for revision_tahfiz_layout is invalid. Received: " + tag);
      }
      // Id 163 accepts the plain tag and a layout-sw600dp tag; there is no sw600dp-land tag, so
      // wide landscape screens must inflate one of these two files.
      case  LAYOUT_SECONDSCREENONNBOARDING: {
        if ("layout/second_screen_onnboarding_0".equals(tag)) {
          return new SecondScreenOnnboardingBindingImpl(component, view);
        }
        // Screens with a smallest width of at least 600dp inflate the sw600dp file, whose tag
        // returns SecondScreenOnnboardingBindingSw600dpImpl here.
        if ("layout-sw600dp/second_screen_onnboarding_0".equals(tag)) {
          return new SecondScreenOnnboardingBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for second_screen_onnboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREVOICELOADNG: {
        if ("layout/share_voice_loadng_0".equals(tag)) {
          return new ShareVoiceLoadngBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_voice_loadng is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEPLAYLISTFRAGMENT: {
        if ("layout/single_play_list_fragment_0".equals(tag)) {
          return new SinglePlayListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_play_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCIALITEMMMENU: {
        if ("layout/social_item_mmenu_0".equals(tag)) {
          return new SocialItemMmenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_item_mmenu is invalid. Received: " + tag);
      }
      case  LAYOUT_SOUNDSLIBRARYFRAGMENT: {
        if ("layout/sounds_library_fragment_0".equals(tag)) {
          return new SoundsLibraryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sounds_library_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SURAHHEADERVIEW: {
        if ("layout/surah_header_view_0".equals(tag)) {
          return new SurahHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for surah_header_view is invalid. Received: " + tag);
      }
      // Id 169 accepts the plain and layout-ldrtl tags; 168 / 50 = 3 places it in this block.
      case  LAYOUT_TEXTNUMBERLAYOUT: {
        if ("layout/text_number_layout_0".equals(tag)) {
          return new TextNumberLayoutBindingImpl(component, view);
        }
        // A right-to-left configuration reaches this return with TextNumberLayoutBindingLdrtlImpl.
        if ("layout-ldrtl/text_number_layout_0".equals(tag)) {
          return new TextNumberLayoutBindingLdrtlImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_number_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTROW: {
        if ("layout/text_row_0".equals(tag)) {
          return new TextRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_row is invalid. Received: " + tag);
      }
      case  LAYOUT_THEMEITEMMENU: {
        if ("layout/theme_item_menu_0".equals(tag)) {
          return new ThemeItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for theme_item_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_THIRDSCREENONBOARDING: {
        if ("layout/third_screen_onboarding_0".equals(tag)) {
          return new ThirdScreenOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for third_screen_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_TIPLAYOUT: {
        if ("layout/tip_layout_0".equals(tag)) {
          return new TipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tip_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEITEM: {
        if ("layout/title_item_0".equals(tag)) {
          return new TitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLENOBG: {
        if ("layout/title_no_bg_0".equals(tag)) {
          return new TitleNoBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_no_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_TOASTLAYOUTBOOKMARK: {
        if ("layout/toast_layout_bookmark_0".equals(tag)) {
          return new ToastLayoutBookmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_layout_bookmark is invalid. Received: " + tag);
      }
      // Id 177, the highest internal id: 176 / 50 = 3.
      case  LAYOUT_TOASTLAYOUTKHATMA: {
        if ("layout/toast_layout_khatma_0".equals(tag)) {
          return new ToastLayoutKhatmaBindingImpl(component, view);
        }
        // Final throw of the last block; a mismatched tag for toast_layout_khatma ends here.
        throw new IllegalArgumentException("The tag for toast_layout_khatma is invalid. Received: " + tag);
      }
    }
    // Reached only for ids 151 to 177 with no case, and each of them has one. Ids 178 to 200 would
    // also reach this method, and without a case they would return null here.
    return null;
  }

  /**
   * Entry point for one inflated root. It translates layoutId to an internal id, requires the root
   * to carry a tag, picks a method by block of 50, and returns whatever that method builds. Trace:
   * R.layout.fragment_share_ayat inflated from the layout-ldrtl folder maps to 84, and its tag is
   * "layout-ldrtl/fragment_share_ayat_0". Then (84 - 1) / 50 = 1, and method 1 returns
   * FragmentShareAyatBindingLdrtlImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for any layout id the static table does not hold, since SparseIntArray.get returns
    // 0 for missing keys.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A 0 skips the tag check and dispatch entirely, so layouts this class does not map come back
    // as null rather than as an exception.
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to be one of the 177, so views of other layouts
      // are never required to have a tag.
      final Object tag = view.getTag();
      // Without a tag no case could choose among folder variants. A missing tag therefore stops
      // here with a RuntimeException, before the IllegalArgumentException path in the dispatch
      // methods.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because first id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: internal id 12 gives index 0, id 84 gives 1, id 145 gives 2, id 177 gives
      // 3.
      switch(methodIndex) {
        // Ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 177. Any index of 4 or more, meaning an internal id of 201 or higher, has no
        // branch and drops to the null below.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids missing from the table, and for an index with no branch. With the
    // current maximum internal id of 177 the second path does not occur.
    return null;
  }

  /**
   * Overload for a layout that inflates to several root views. For a layout in the table it reads
   * only the first view's tag, throwing when that tag is null. Otherwise, every path returns null,
   * because no layout here has a multi-view binding built by this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which makes views[0] below safe to
    // index.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, including the 0 result for layouts outside the
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; any later views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown layouts alike end here with null, unless the null-tag check above has
    // thrown.
    return null;
  }

  /**
   * Goes from a root tag string to the R.layout id. Several tags share one answer:
   * "layout-sw600dp-land/quran_text_screen_0", "layout-sw600dp/quran_text_screen_0" and
   * "layout/quran_text_screen_0" all return R.layout.quran_text_screen.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map; 0 is also the answer for unknown tags, so
    // callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag not among the 196 keys, for example one with a folder
    // qualifier this table lacks.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Ids 0 to 74 are filled, so 73
   * returns "viewModel" while 75 or -1 returns null, as SparseArray.get does for absent keys. The
   * value is passed back unchanged, null included.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No fallback or exception for a missing id; the caller receives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and ids sit beside these. Each call builds a new list
   * and a new mapper instance, so nothing is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The single dependency is the androidx data binding base adapters mapper; the list was sized
    // for exactly this one entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from binding-variable id to name, read only through convertBrIdToString. Ids run
   * densely from 0 to 74. With a private constructor and only static state, the class is never
   * instantiated.
   */
  public static class InnerBrLookup {
    /**
     * Initial capacity 75 equals the number of puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(75);

    static {
      // Id 0 is the name used for a change notification that covers all properties, not one named
      // variable.
      sKeys.put(0, "_all");
      // Names keep their exact case: "ReportViewModel" at id 1 is a separate variable from
      // "viewModel" at id 73.
      sKeys.put(1, "ReportViewModel");
      sKeys.put(2, "accountGuid");
      sKeys.put(3, "allSowarAdded");
      sKeys.put(4, "appLanguage");
      sKeys.put(5, "article");
      sKeys.put(6, "ayah");
      sKeys.put(7, "ayahNumber");
      sKeys.put(8, "ayahRepetitionCount");
      sKeys.put(9, "campaignBanner");
      sKeys.put(10, "category");
      sKeys.put(11, "chapter");
      sKeys.put(12, "clickListener");
      sKeys.put(13, "commentGuid");
      sKeys.put(14, "commentsNumber");
      sKeys.put(15, "commentsViewModel");
      sKeys.put(16, "currentComment");
      sKeys.put(17, "currentReply");
      sKeys.put(18, "directionPosition");
      sKeys.put(19, "downloadState");
      sKeys.put(20, "fontControlViewModel");
      sKeys.put(21, "fromAyahNumber");
      sKeys.put(22, "fromPlayList");
      sKeys.put(23, "fromReaders");
      sKeys.put(24, "fromSurah");
      sKeys.put(25, "imgUrl");
      sKeys.put(26, "index");
      sKeys.put(27, "isActive");
      sKeys.put(28, "isChecked");
      sKeys.put(29, "isComments");
      sKeys.put(30, "isCurrentKhtmatSelected");
      sKeys.put(31, "isExpected");
      sKeys.put(32, "isFav");
      sKeys.put(33, "isGold");
      sKeys.put(34, "isKhatmaRunning");
      sKeys.put(35, "isLinkedRepetitionEnabled");
      sKeys.put(36, "isNameError");
      sKeys.put(37, "isNight");
      sKeys.put(38, "isNightMode");
      sKeys.put(39, "isNotChecked");
      sKeys.put(40, "isPlaying");
      sKeys.put(41, "isRamadan");
      sKeys.put(42, "isRunning");
      sKeys.put(43, "isSelected");
      sKeys.put(44, "isShowPlay");
      sKeys.put(45, "isTablet");
      sKeys.put(46, "isTestEnabled");
      sKeys.put(47, "item");
      sKeys.put(48, "khatmaRate");
      sKeys.put(49, "lastPosition");
      sKeys.put(50, "likesNumber");
      sKeys.put(51, "lineVisibility");
      sKeys.put(52, "mainViewModel");
      sKeys.put(53, "oneSuraAdded");
      sKeys.put(54, "onlyKhatma");
      sKeys.put(55, "pageNo");
      sKeys.put(56, "pauseLength");
      sKeys.put(57, "position");
      sKeys.put(58, "purchaseName");
      sKeys.put(59, "quranPagesItemAdapterViewModel");
      sKeys.put(60, "quranTextViewModel");
      sKeys.put(61, "rangeRepetitionCount");
      sKeys.put(62, "rate");
      sKeys.put(63, "reader");
      sKeys.put(64, "readerName");
      sKeys.put(65, "repliesViewModel");
      sKeys.put(66, "shareNumber");
      sKeys.put(67, "showGoodBasketBanner");
      sKeys.put(68, "step");
      sKeys.put(69, "surah");
      sKeys.put(70, "themeNumber");
      sKeys.put(71, "toAyahNumber");
      sKeys.put(72, "toSurah");
      // "viewModel" (73) and "vm" (74) are distinct ids, so a layout bound through one name is not
      // fed by the other.
      sKeys.put(73, "viewModel");
      sKeys.put(74, "vm");
    }

    /**
     * Private so the table is used only through its static field.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag string to R.layout id, backing getLayoutId. It holds 196 entries: one plain tag per
   * layout, 177 in all, plus 19 folder-variant tags, each pointing at the same R.layout id as its
   * plain tag. The strings must equal the literals tested in the dispatch cases, since both
   * describe the same root tags.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 196 equals the number of puts in this block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(196);

    static {
      // Plain-folder tags take the form "layout/<name>_0", the tag each dispatch case compares
      // against.
      sKeys.put("layout/account_setting_fragment_0", R.layout.account_setting_fragment);
      sKeys.put("layout/activity_my_subscription_0", R.layout.activity_my_subscription);
      sKeys.put("layout/activity_with_fragment_0", R.layout.activity_with_fragment);
      sKeys.put("layout/article_fragment_0", R.layout.article_fragment);
      sKeys.put("layout/article_item_0", R.layout.article_item);
      sKeys.put("layout/article_item_campaign_0", R.layout.article_item_campaign);
      sKeys.put("layout/article_related_item_0", R.layout.article_related_item);
      sKeys.put("layout/articles_fragment_0", R.layout.articles_fragment);
      sKeys.put("layout/bookmarks_fragment_0", R.layout.bookmarks_fragment);
      sKeys.put("layout/bookmarks_list_row_0", R.layout.bookmarks_list_row);
      sKeys.put("layout/bottom_dialog_all_meanings_0", R.layout.bottom_dialog_all_meanings);
      sKeys.put("layout/bottom_dialog_pellemex_features_0", R.layout.bottom_dialog_pellemex_features);
      sKeys.put("layout/bottom_sheet_daily_time_picker_0", R.layout.bottom_sheet_daily_time_picker);
      sKeys.put("layout/bottom_sheet_khatmat_0", R.layout.bottom_sheet_khatmat);
      sKeys.put("layout/bottom_sheet_readers_for_olay_list_options_0", R.layout.bottom_sheet_readers_for_olay_list_options);
      sKeys.put("layout/bottom_sheet_readers_options_0", R.layout.bottom_sheet_readers_options);
      sKeys.put("layout/bottom_sheet_readers_play_list_0", R.layout.bottom_sheet_readers_play_list);
      sKeys.put("layout/bottom_sheet_selections_0", R.layout.bottom_sheet_selections);
      sKeys.put("layout/bottom_sheet_time_picker_0", R.layout.bottom_sheet_time_picker);
      sKeys.put("layout/bottom_sheet_time_picker_timer_0", R.layout.bottom_sheet_time_picker_timer);
      sKeys.put("layout/change_direction_0", R.layout.change_direction);
      sKeys.put("layout/change_khatma_popup_0", R.layout.change_khatma_popup);
      sKeys.put("layout/chapter_item_0", R.layout.chapter_item);
      sKeys.put("layout/comment_item_0", R.layout.comment_item);
      sKeys.put("layout/comments_fragment_0", R.layout.comments_fragment);
      sKeys.put("layout/create_play_list_bottomsheet_0", R.layout.create_play_list_bottomsheet);
      sKeys.put("layout/custom_dialo_0", R.layout.custom_dialo);
      sKeys.put("layout/custom_toast_layout_0", R.layout.custom_toast_layout);
      sKeys.put("layout/custom_toast_layout_botom_center_triangle_0", R.layout.custom_toast_layout_botom_center_triangle);
      sKeys.put("layout/custom_toast_layout_botom_right_triangle_0", R.layout.custom_toast_layout_botom_right_triangle);
      sKeys.put("layout/custom_toast_layout_with_click_0", R.layout.custom_toast_layout_with_click);
      sKeys.put("layout/day_item_0", R.layout.day_item);
      sKeys.put("layout/delete_confirmation_0", R.layout.delete_confirmation);
      sKeys.put("layout/delete_mail_fragment_0", R.layout.delete_mail_fragment);
      sKeys.put("layout/dialog_ayat_selections_0", R.layout.dialog_ayat_selections);
      sKeys.put("layout/dialog_change_app_icon_0", R.layout.dialog_change_app_icon);
      sKeys.put("layout/dialog_congratulations_0", R.layout.dialog_congratulations);
      sKeys.put("layout/dialog_exit_khatma_0", R.layout.dialog_exit_khatma);
      sKeys.put("layout/dialog_info_0", R.layout.dialog_info);
      sKeys.put("layout/dialog_khatma_added_0", R.layout.dialog_khatma_added);
      sKeys.put("layout/dialog_pellemex_gold_new_0", R.layout.dialog_pellemex_gold_new);
      sKeys.put("layout/dialog_pellemex_help_0", R.layout.dialog_pellemex_help);
      sKeys.put("layout/dialog_notifications_new_0", R.layout.dialog_notifications_new);
      sKeys.put("layout/dialog_resume_khatma_0", R.layout.dialog_resume_khatma);
      sKeys.put("layout/dialog_selections_0", R.layout.dialog_selections);
      sKeys.put("layout/dialog_sounds_new_0", R.layout.dialog_sounds_new);
      sKeys.put("layout/dialog_time_picker_0", R.layout.dialog_time_picker);
      sKeys.put("layout/dlete_profile_0", R.layout.dlete_profile);
      sKeys.put("layout/download_progress_view_0", R.layout.download_progress_view);
      sKeys.put("layout/duaa_hokm_layout_0", R.layout.duaa_hokm_layout);
      sKeys.put("layout/edit_khatma_fragment_0", R.layout.edit_khatma_fragment);
      sKeys.put("layout/edit_profile_0", R.layout.edit_profile);
      sKeys.put("layout/favourite_articles_fragment_0", R.layout.favourite_articles_fragment);
      sKeys.put("layout/features_layout_0", R.layout.features_layout);
      sKeys.put("layout/finish_tahfiz_0", R.layout.finish_tahfiz);
      sKeys.put("layout/first_scren_onnboarding_0", R.layout.first_scren_onnboarding);
      sKeys.put("layout/fragment_add_khatma_1_0", R.layout.fragment_add_khatma_1);
      sKeys.put("layout/fragment_add_khatma_2_0", R.layout.fragment_add_khatma_2);
      sKeys.put("layout/fragment_add_khatma_3_0", R.layout.fragment_add_khatma_3);
      sKeys.put("layout/fragment_app_icons_0", R.layout.fragment_app_icons);
      sKeys.put("layout/fragment_audio_player_0", R.layout.fragment_audio_player);
      sKeys.put("layout/fragment_container_0", R.layout.fragment_container);
      sKeys.put("layout/fragment_duaa_details_0", R.layout.fragment_duaa_details);
      sKeys.put("layout/fragment_duaa_khatma_0", R.layout.fragment_duaa_khatma);
      sKeys.put("layout/fragment_duaa_main_0", R.layout.fragment_duaa_main);
      sKeys.put("layout/fragment_gam3ya_details_0", R.layout.fragment_gam3ya_details);
      sKeys.put("layout/fragment_gam3yat_main_0", R.layout.fragment_gam3yat_main);
      sKeys.put("layout/fragment_khatma_create_main_0", R.layout.fragment_khatma_create_main);
      sKeys.put("layout/fragment_khatma_main_0", R.layout.fragment_khatma_main);
      sKeys.put("layout/fragment_pellemex_madina_selections_0", R.layout.fragment_pellemex_madina_selections);
      sKeys.put("layout/fragment_pellemex_selections_0", R.layout.fragment_pellemex_selections);
      sKeys.put("layout/fragment_notifications_control_0", R.layout.fragment_notifications_control);
      sKeys.put("layout/fragment_quran_frame_0", R.layout.fragment_quran_frame);
      sKeys.put("layout/fragment_quran_memorization_audio_player_0", R.layout.fragment_quran_memorization_audio_player);
      sKeys.put("layout/fragment_quran_select_language_0", R.layout.fragment_quran_select_language);
      sKeys.put("layout/fragment_quran_select_tafseer_0", R.layout.fragment_quran_select_tafseer);
      sKeys.put("layout/fragment_quran_sounds_readers_0", R.layout.fragment_quran_sounds_readers);
      sKeys.put("layout/fragment_quran_sounds_swar_0", R.layout.fragment_quran_sounds_swar);
      sKeys.put("layout/fragment_quran_tfaseer_0", R.layout.fragment_quran_tfaseer);
      sKeys.put("layout/fragment_quran_translate_0", R.layout.fragment_quran_translate);
      sKeys.put("layout/fragment_readers_audio_0", R.layout.fragment_readers_audio);
      sKeys.put("layout/fragment_readers_audio_player_0", R.layout.fragment_readers_audio_player);
      sKeys.put("layout/fragment_readers_surah_audio_0", R.layout.fragment_readers_surah_audio);
      // First of 19 pairs in which two or more tags resolve to one resource id; getLayoutId
      // returns R.layout.fragment_share_ayat for either tag.
      sKeys.put("layout/fragment_share_ayat_0", R.layout.fragment_share_ayat);
      // The layout-ldrtl tag yields the same resource id as the plain one. Only getDataBinder, by
      // tag, tells the two binding classes apart.
      sKeys.put("layout-ldrtl/fragment_share_ayat_0", R.layout.fragment_share_ayat);
      sKeys.put("layout/fragment_sounds_main_0", R.layout.fragment_sounds_main);
      sKeys.put("layout/fragment_user_selections_0", R.layout.fragment_user_selections);
      sKeys.put("layout/help_center_screen_0", R.layout.help_center_screen);
      sKeys.put("layout/help_direction_0", R.layout.help_direction);
      sKeys.put("layout/help_index_0", R.layout.help_index);
      sKeys.put("layout/help_page_number_0", R.layout.help_page_number);
      sKeys.put("layout/help_page_number_fatiha_0", R.layout.help_page_number_fatiha);
      sKeys.put("layout/help_zoom_0", R.layout.help_zoom);
      sKeys.put("layout/image_view_item_0", R.layout.image_view_item);
      sKeys.put("layout/item_icon_0", R.layout.item_icon);
      sKeys.put("layout/item_khatma_0", R.layout.item_khatma);
      sKeys.put("layout/item_pellemex_chips_0", R.layout.item_pellemex_chips);
      sKeys.put("layout/item_quran_language_0", R.layout.item_quran_language);
      sKeys.put("layout/item_quran_tfseer_0", R.layout.item_quran_tfseer);
      sKeys.put("layout/item_selections_0", R.layout.item_selections);
      sKeys.put("layout/item_selections_aya_0", R.layout.item_selections_aya);
      sKeys.put("layout/item_selections_soura_0", R.layout.item_selections_soura);
      sKeys.put("layout/item_user_selections_0", R.layout.item_user_selections);
      sKeys.put("layout/khatma_details_fragment_0", R.layout.khatma_details_fragment);
      sKeys.put("layout/khatma_new_0", R.layout.khatma_new);
      sKeys.put("layout/khatma_row_0", R.layout.khatma_row);
      sKeys.put("layout/khatmat_finished_item_0", R.layout.khatmat_finished_item);
      sKeys.put("layout/khatmat_item_0", R.layout.khatmat_item);
      sKeys.put("layout/layout_page_num_0", R.layout.layout_page_num);
      sKeys.put("layout/libs_item_menu_0", R.layout.libs_item_menu);
      sKeys.put("layout/load_tahfiz_test_0", R.layout.load_tahfiz_test);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/main_screen_0", R.layout.main_screen);
      sKeys.put("layout/menu_item_0", R.layout.menu_item);
      sKeys.put("layout/menu_item_switch_0", R.layout.menu_item_switch);
      sKeys.put("layout/menue_setting_0", R.layout.menue_setting);
      // Pairs with the plain menue_setting tag above; both return R.layout.menue_setting.
      sKeys.put("layout-ldrtl/menue_setting_0", R.layout.menue_setting);
      // Ldrtl and plain tags for pellemex_type_view both resolve to R.layout.pellemex_type_view.
      sKeys.put("layout-ldrtl/pellemex_type_view_0", R.layout.pellemex_type_view);
      sKeys.put("layout/pellemex_type_view_0", R.layout.pellemex_type_view);
      sKeys.put("layout/notifications_control_item_0", R.layout.notifications_control_item);
      sKeys.put("layout/onboarding_intro_0", R.layout.onboarding_intro);
      sKeys.put("layout/onboarding_screen_0", R.layout.onboarding_screen);
      sKeys.put("layout/other_menu_item_0", R.layout.other_menu_item);
      sKeys.put("layout/play_list_readers_fragment_0", R.layout.play_list_readers_fragment);
      sKeys.put("layout/play_list_swoar_fragment_0", R.layout.play_list_swoar_fragment);
      sKeys.put("layout/player_speed_item_0", R.layout.player_speed_item);
      sKeys.put("layout/player_speed_layout_0", R.layout.player_speed_layout);
      sKeys.put("layout/popup_ayah_feature_0", R.layout.popup_ayah_feature);
      sKeys.put("layout/popup_select_pellemex_type_0", R.layout.popup_select_pellemex_type);
      sKeys.put("layout-ldrtl/popup_select_pellemex_type_0", R.layout.popup_select_pellemex_type);
      sKeys.put("layout/quran_aya_page_view_0", R.layout.quran_aya_page_view);
      sKeys.put("layout/quran_hide_ayat_help_layout_0", R.layout.quran_hide_ayat_help_layout);
      sKeys.put("layout/quran_memorization_ayah_item_0", R.layout.quran_memorization_ayah_item);
      sKeys.put("layout/quran_memorization_ayat_layout_0", R.layout.quran_memorization_ayat_layout);
      sKeys.put("layout/quran_memorization_intro_layout_0", R.layout.quran_memorization_intro_layout);
      // The memorization layouts from here to the repetition types entry add layout-ldrtl tags for
      // intro, layout, linked repetition help, reader item, readers and repetition types. The
      // reader header item has no ldrtl entry.
      sKeys.put("layout-ldrtl/quran_memorization_intro_layout_0", R.layout.quran_memorization_intro_layout);
      // Insertion order does not affect lookups: the ldrtl key here is put before its plain key,
      // and a HashMap gives both the same answer.
      sKeys.put("layout-ldrtl/quran_memorization_layout_0", R.layout.quran_memorization_layout);
      sKeys.put("layout/quran_memorization_layout_0", R.layout.quran_memorization_layout);
      sKeys.put("layout-ldrtl/quran_memorization_linked_repetition_help_layout_0", R.layout.quran_memorization_linked_repetition_help_layout);
      sKeys.put("layout/quran_memorization_linked_repetition_help_layout_0", R.layout.quran_memorization_linked_repetition_help_layout);
      sKeys.put("layout/quran_memorization_reader_header_item_0", R.layout.quran_memorization_reader_header_item);
      // Both reader item tags resolve to R.layout.quran_memorization_reader_item.
      sKeys.put("layout-ldrtl/quran_memorization_reader_item_0", R.layout.quran_memorization_reader_item);
      sKeys.put("layout/quran_memorization_reader_item_0", R.layout.quran_memorization_reader_item);
      sKeys.put("layout/quran_memorization_readers_layout_0", R.layout.quran_memorization_readers_layout);
      sKeys.put("layout-ldrtl/quran_memorization_readers_layout_0", R.layout.quran_memorization_readers_layout);
      sKeys.put("layout/quran_memorization_repetition_types_layout_0", R.layout.quran_memorization_repetition_types_layout);
      sKeys.put("layout-ldrtl/quran_memorization_repetition_types_layout_0", R.layout.quran_memorization_repetition_types_layout);
      sKeys.put("layout/quran_memorization_surah_item_0", R.layout.quran_memorization_surah_item);
      sKeys.put("layout/quran_memorization_surahs_layout_0", R.layout.quran_memorization_surahs_layout);
      sKeys.put("layout/quran_page_for_fragment_0", R.layout.quran_page_for_fragment);
      sKeys.put("layout/quran_page_item_0", R.layout.quran_page_item);
      sKeys.put("layout/quran_page_item_fatiha_0", R.layout.quran_page_item_fatiha);
      sKeys.put("layout/quran_page_item_localized_recycler_0", R.layout.quran_page_item_localized_recycler);
      sKeys.put("layout/quran_page_item_localized_recycler_item_arabic_0", R.layout.quran_page_item_localized_recycler_item_arabic);
      // quran_page_view has three keys, sw600dp, sw600dp-land and plain, all resolving to one
      // resource id.
      sKeys.put("layout-sw600dp/quran_page_view_0", R.layout.quran_page_view);
      sKeys.put("layout-sw600dp-land/quran_page_view_0", R.layout.quran_page_view);
      sKeys.put("layout/quran_page_view_0", R.layout.quran_page_view);
      sKeys.put("layout/quran_page_view_english_0", R.layout.quran_page_view_english);
      // The same three-folder pattern as quran_page_view, applied to the Fatiha-Baqara page view.
      sKeys.put("layout-sw600dp-land/quran_page_view_fatiha_baqara_0", R.layout.quran_page_view_fatiha_baqara);
      sKeys.put("layout-sw600dp/quran_page_view_fatiha_baqara_0", R.layout.quran_page_view_fatiha_baqara);
      sKeys.put("layout/quran_page_view_fatiha_baqara_0", R.layout.quran_page_view_fatiha_baqara);
      sKeys.put("layout/quran_test_help_layout_0", R.layout.quran_test_help_layout);
      sKeys.put("layout/quran_test_help_layout_outside_0", R.layout.quran_test_help_layout_outside);
      sKeys.put("layout/quran_text_screen_0", R.layout.quran_text_screen);
      // The text screen's two sw600dp keys, together with its plain key above, all give
      // R.layout.quran_text_screen.
      sKeys.put("layout-sw600dp-land/quran_text_screen_0", R.layout.quran_text_screen);
      sKeys.put("layout-sw600dp/quran_text_screen_0", R.layout.quran_text_screen);
      sKeys.put("layout/reader_audio_item_0", R.layout.reader_audio_item);
      sKeys.put("layout/reader_header_item_0", R.layout.reader_header_item);
      // The only layout-ldltr key in the table. It matches the reader_item case in method 3, which
      // tests this same qualifier.
      sKeys.put("layout-ldltr/reader_item_0", R.layout.reader_item);
      sKeys.put("layout/reader_item_0", R.layout.reader_item);
      sKeys.put("layout/reader_surah_audio_item_0", R.layout.reader_surah_audio_item);
      sKeys.put("layout/readers_list_layout_0", R.layout.readers_list_layout);
      sKeys.put("layout/readers_list_layout_memorization_0", R.layout.readers_list_layout_memorization);
      sKeys.put("layout/replies_fragment_0", R.layout.replies_fragment);
      sKeys.put("layout/reply_item_0", R.layout.reply_item);
      sKeys.put("layout/report_0", R.layout.report);
      sKeys.put("layout/restore_sub_0", R.layout.restore_sub);
      sKeys.put("layout/return_policy_0", R.layout.return_policy);
      sKeys.put("layout/revision_tahfiz_layout_0", R.layout.revision_tahfiz_layout);
      sKeys.put("layout/second_screen_onnboarding_0", R.layout.second_screen_onnboarding);
      // The sw600dp key for second_screen_onnboarding. There is no sw600dp-land key for it,
      // matching its dispatch case.
      sKeys.put("layout-sw600dp/second_screen_onnboarding_0", R.layout.second_screen_onnboarding);
      sKeys.put("layout/share_voice_loadng_0", R.layout.share_voice_loadng);
      sKeys.put("layout/single_play_list_fragment_0", R.layout.single_play_list_fragment);
      sKeys.put("layout/social_item_mmenu_0", R.layout.social_item_mmenu);
      sKeys.put("layout/sounds_library_fragment_0", R.layout.sounds_library_fragment);
      sKeys.put("layout/surah_header_view_0", R.layout.surah_header_view);
      sKeys.put("layout/text_number_layout_0", R.layout.text_number_layout);
      // The last variant key; with this entry the 19 extra tags are all in place.
      sKeys.put("layout-ldrtl/text_number_layout_0", R.layout.text_number_layout);
      sKeys.put("layout/text_row_0", R.layout.text_row);
      sKeys.put("layout/theme_item_menu_0", R.layout.theme_item_menu);
      sKeys.put("layout/third_screen_onboarding_0", R.layout.third_screen_onboarding);
      sKeys.put("layout/tip_layout_0", R.layout.tip_layout);
      sKeys.put("layout/title_item_0", R.layout.title_item);
      sKeys.put("layout/title_no_bg_0", R.layout.title_no_bg);
      sKeys.put("layout/toast_layout_bookmark_0", R.layout.toast_layout_bookmark);
      // Final entry; 177 plain tags plus 19 variants bring the map to its 196 entries.
      sKeys.put("layout/toast_layout_khatma_0", R.layout.toast_layout_khatma);
    }

    /**
     * Private so the table is reached only through the static sKeys field.
     */
    private InnerLayoutIdLookup() {}
  }
}
