package com.pellemex.mvvm.quran.share;

import android.net.Uri;

import java.io.File;
import java.util.Arrays;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ShareAyatController {

    Call<ResponseBody> call;
    private OnShareVoicesListerner onShareVoicesListerner;
    private File file;

    File basmalaFile = null;

    /**
     * audioFile must be at least six characters long, or substring throws
     * StringIndexOutOfBoundsException. For example, "002001" gives surahNumber "002" and
     * ayahNumber "001", so the result is true unless the reader is listed.
     */
    public boolean isSayBasmalaAudio(String audioFile, String readerFolderName) {
        String[] listOfReaersThatDontUseBasmala = {"AbdulSamad_64kbps_QuranExplorer.Com",
                "Ahmed_ibn_Ali_al-Ajamy_128kbps_ketaballah.net",
                "Ahmed_ibn_Ali_al-Ajamy_64kbps_QuranExplorer.Com",
                "Menshawi_32kbps",
                "Muhammad_AbdulKareem_128kbps",
                "mahmoud_ali_al_banna_32kbps",
                "Parhizgar_48kbps",
                "warsh/warsh_yassin_al_jazaery_64kbps"
        };

        String ayahNumber = audioFile.substring(3, 6);
        String surahNumber = audioFile.substring(0, 3);

        // The result is true only when ayahNumber is "001" and surahNumber is neither "001" nor
        // "009". Any other ayahNumber returns false.
        if (ayahNumber.equals("001")) {
            if (surahNumber.equals("001") || surahNumber.equals("009")) {
                return false;
            } else
                return !Arrays.asList(listOfReaersThatDontUseBasmala).contains(readerFolderName);
        }
        return false;
    }

    public interface OnShareVoicesListerner {
        void onErrorHappened();

        void onMergeCompleted(File outputFile, Uri mergeFile);

        void onCallShareVoiceAction();
    }

    /**
     * Only one listener is kept, and each call replaces the previous one.
     */
    public void setOnMergeVoicesCompleteListener(OnShareVoicesListerner onShareVoicesListerner) {
        this.onShareVoicesListerner = onShareVoicesListerner;
    }

}
