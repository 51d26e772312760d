/* Stand-in for the audio_mixer library's input type (see AudioMixer): an input read from a file path. */
package zeroonezero.android.audio_mixer.input;

public abstract class AudioInput {
    private final String path;

    protected AudioInput(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
