package com.pellemex.control_pellemex.quran;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;

import com.pellemex.R;
import com.pellemex.database.DatabaseAdapter;
import com.pellemex.database.quran.Page;
import com.pellemex.mvvm.quran.share.BitmapHelper;
import com.pellemex.mvvm.quran.share.files.PellemexAlmadenaFileManager;

import java.io.File;
import java.util.List;

/**
 * Page lookups by different keys, plus building and sharing a page image.
 */
public class PageControl {
    public static final int SHARE_IMAGE = 1000;
    private static final int OFFSITE = 100;
    private static final String QURAN_PATH = "quran";
    private static final String IMAGE_TO_SHARE = "combinedImage.png";
    /**
     * These are static, so the values are shared by every PageControl and are not kept per page.
     */
    public static int startX, startY, endX, endY;
    public static final int PAGE_NUMBERS = 604;
    /**
     * Zero-based indices run in reverse: the first page sits at 603 (PAGE_NUMBERS - 1) and the
     * last at 0.
     */
    public static final int LAST_PAGE = 0;
    public static final int FIRST_PAGE = 603;
    private final DatabaseAdapter da;
    private final SorahControl sorahControl;
    private final AyahControl ayahControl;
    private final PellemexAlmadenaFileManager fileManager;
    Context context;

    public PageControl(Context context){
        da = DatabaseAdapter.getInstance(context);
        sorahControl=new SorahControl(context);
        ayahControl=new AyahControl(context);
        fileManager = new PellemexAlmadenaFileManager(context);
        this.context=context;
    }

    public Page getPageById(int pageId){
        return da.getQuranPageById(pageId);
    }
    /**
     * Returns the first matching page, or null when nothing matches.
     */
    public Page getPageByQuarterIdHezpId(int quarterId, int hezpId){
        List<Page> pages=da.getPageByQuarterIdHezpId(quarterId, hezpId);
        if(!pages.isEmpty()){
            return pages.get(0);
        }else{
            return null;
        }
    }
    /**
     * Returns the first page for the hezp, or null when there is none.
     */
    public Page getPageByHezpId(int hezpId){
        List<Page> pages=da.getPagesByHezpId(hezpId);
        if(!pages.isEmpty()){
            return pages.get(0);
        }else{
            return null;
        }
    }

    public Page getPageByAyahId(int ayahId){
        Page page=da.getPageIdByAyahId(ayahId);
        if(page!=null){
            return page;
        }else {
            return null;
        }
    }
    public List<Page> getPagesBySorahID(int sorahId){

        return da.getPagesBySorahIDInnerJoin(sorahId);
    }

    /**
     * Only 1..604 reach the database; 0, negatives or 605 return null with no query.
     */
    public Page getPageByPageNum(int pageNum){
        if(pageNum>0 && pageNum<=604) {
            return da.getPageByPageNum(pageNum);
        }else {
            return null;
        }
    }


    /**
     * this method accepts the quran page view, then prepares the shared image, save it, and finally starts the sharing process
     * @param quranPage the quran page view.
     */
    public void shareAyatImage(View quranPage, View QuranPageFooter, Activity activity , boolean isNotificationEnabled) {
        // Order matters here. The page image is saved first, then the footer, and the combined
        // image then overwrites messageImageFile, so the URI shared below points at the combined
        // picture. Sending before combining would share the bare page.
        BitmapHelper bitmapHelper = BitmapHelper.INSTANCE;
        //turn the quran page view into bitmap
        Bitmap pageImage = bitmapHelper.getBitmapFromView(quranPage);
        //get the file to save the quran page image in it, as preparation to shared it
        File messageImageFile = fileManager.getFileToShareQuranPage();
        //save the page image in the preparation file
        fileManager.saveBitmap(pageImage, messageImageFile);


        //turn the quran page footer into bitmap
        Bitmap footerBitmap = bitmapHelper.convertViewGroupToBitmap(QuranPageFooter, true);
        //get the file to save the quran shared fotter in it, as preparation to shared it
        File bottomImageFile = fileManager.getFileToShareBottomQuranPage();
        //save the footer image in the preparation file
        fileManager.saveBitmap(footerBitmap, bottomImageFile);

        //combine the 2 files into 1 file, and use it as base for the sharing
        combineBitmapWithSharedByFooter(pageImage, footerBitmap, messageImageFile);

        Intent shareMessage = new Intent(Intent.ACTION_SEND);
        Uri fileUri = fileManager.getUri(messageImageFile);
        shareMessage.putExtra(Intent.EXTRA_STREAM, fileUri);
        shareMessage.setType("image/png");
        String sharePageTitle = context.getResources().getString(R.string.share_page);
        Intent shareIntent = Intent.createChooser(shareMessage, sharePageTitle);
        // The chooser result comes back to the activity under request code SHARE_IMAGE.
        activity.startActivityForResult(shareIntent, SHARE_IMAGE);
    }

    /**
     * this method accepts 2 bitmap images, then combine them vertically into 1 image, then save it where we decide
     * @param pageImage image of the current quran page
     * @param footerImage image of the quran footer page
     * @param imageToShareFile the image that will be sharing after the combination
     */
    private void combineBitmapWithSharedByFooter(Bitmap pageImage, Bitmap footerImage, File imageToShareFile) {
        Bitmap footerUpdate = footerImage.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(footerUpdate);
        canvas.drawBitmap(pageImage, 0, 0, null);
        // Stacks the page image and the footer image vertically. The result replaces the file
        // given as imageToShareFile.
        Bitmap finalImage = BitmapHelper.INSTANCE.combineImages(pageImage, footerImage);
        fileManager.saveBitmap(finalImage, imageToShareFile);


    }






    /**
     * Sizes the bitmap to fit the text exactly. ascent() is negative, so baseline = -ascent. With
     * ascent -30 and descent 8, baseline is 30 and height is 38. Width rounds to nearest, so 120.6
     * becomes 121. Empty text gives width 0, and createBitmap throws for that.
     */
    public Bitmap textAsBitmap(String text, float textSize, int textColor) {
        Paint paint= new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.LEFT);
        float baseline= -paint.ascent();
        int width= (int) (paint.measureText(text)+0.5f);
        int height= (int) (baseline+paint.descent()+0.5f);
        Bitmap arabicextView = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
        Canvas canvas=new Canvas(arabicextView);
        canvas.drawText(text,0,baseline,paint);
        return arabicextView;
    }
}
