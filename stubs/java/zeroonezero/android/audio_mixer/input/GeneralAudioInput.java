/* Stand-in for the audio_mixer library's file input (see AudioMixer): the audio file at a path. */
package zeroonezero.android.audio_mixer.input;

public class GeneralAudioInput extends AudioInput {

    public GeneralAudioInput(String path) {
        super(path);
    }
}
