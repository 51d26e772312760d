/*
 * Stand-in for the audio_mixer library (zeroonezero.android.audio_mixer), which no registry here
 * serves. It has only the members that ShareAyatViewModel calls. SEQUENTIAL mixing writes the
 * inputs one after another into the output file (MP3 frames play back to back when joined);
 * PARALLEL mixing (decoding and summing samples) is not done by this stand-in. The sample rate,
 * bit rate and channel count are kept but not applied: the inputs are written as they are.
 */
package zeroonezero.android.audio_mixer;

import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import zeroonezero.android.audio_mixer.input.AudioInput;

public class AudioMixer {

    public enum MixingType { SEQUENTIAL, PARALLEL }

    public interface ProcessingListener {
        void onProgress(double progress);

        void onEnd();
    }

    private final String outputPath;
    private final List<AudioInput> inputs = new ArrayList<>();
    private MixingType mixingType = MixingType.SEQUENTIAL;
    private ProcessingListener listener;
    private int sampleRate;
    private int bitRate;
    private int channelCount;
    private boolean started;

    public AudioMixer(String outputPath) {
        this.outputPath = outputPath;
    }

    public void addDataSource(AudioInput input) {
        inputs.add(input);
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    public void setChannelCount(int channelCount) {
        this.channelCount = channelCount;
    }

    public void setMixingType(MixingType mixingType) {
        this.mixingType = mixingType;
    }

    public void setProcessingListener(ProcessingListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (inputs.isEmpty()) throw new IllegalStateException("No input added");
        if (mixingType != MixingType.SEQUENTIAL) {
            throw new UnsupportedOperationException("Only SEQUENTIAL mixing is done by this stand-in");
        }
        started = true;
    }

    public void processAsync() {
        if (!started) throw new IllegalStateException("start() was not called");
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                process(main);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            main.post(() -> {
                if (listener != null) listener.onEnd();
            });
        }).start();
    }

    private void process(Handler main) throws IOException {
        try (OutputStream out = new FileOutputStream(outputPath)) {
            byte[] buffer = new byte[8192];
            for (int i = 0; i < inputs.size(); i++) {
                try (InputStream in = new FileInputStream(inputs.get(i).getPath())) {
                    int n;
                    while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                }
                final double progress = (i + 1) / (double) inputs.size();
                main.post(() -> {
                    if (listener != null) listener.onProgress(progress);
                });
            }
        }
    }

    public void release() {
        inputs.clear();
        started = false;
    }
}
