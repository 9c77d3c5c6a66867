import com.common.normal.recorder.util.LameUtil;
import java.nio.ByteBuffer;

// Reads 16-bit signed big-endian mono 44.1 kHz PCM from stdin, writes MP3 to stdout.
public class PcmToMp3 {
    public static void main(String[] args) throws Exception {
        var in = ByteBuffer.wrap(System.in.readAllBytes()).asShortBuffer();
        short[] pcm = new short[in.remaining()];
        in.get(pcm);
        byte[] mp3 = new byte[pcm.length * 5 / 4 + 7200];
        LameUtil.init(44100, 1, 44100, 128, 5);
        System.out.write(mp3, 0, LameUtil.encode(pcm, pcm, pcm.length, mp3));
        System.out.write(mp3, 0, LameUtil.flush(mp3));
        LameUtil.close();
    }
}
