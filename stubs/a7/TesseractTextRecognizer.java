// Stand-in for ML Kit's text recognizer (TextRecognition client, Latin and Chinese): it writes the
// image's bitmap to a PNG file, reads it with the tesseract command (languages of
// RecognizerConfig.modelType, TSV output) on a worker thread, and answers the task with a
// TextElementList of the blocks found, boxes in bitmap pixels.
package a7;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvf;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ocr.recognition.RecognizerConfig;
import ocr.text.TextElementList;
import ocr.text.TextRecognizer;

public final class TesseractTextRecognizer implements TextRecognizer {
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "tesseract-ocr");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Recognises the image off the calling thread. The task's result is a TextElementList whose
     * items are TextSymbol blocks (text, box, lines as TextLine, words as TextSymbol); an image
     * without text gives an empty list, and any failure fails the task.
     */
    @Override
    public Task process(a_2 image) {
        if (worker.isShutdown()) {
            return Tasks.forException(new IllegalStateException("The text recognizer is closed"));
        }
        TaskCompletionSource source = new TaskCompletionSource();
        worker.execute(() -> {
            try {
                source.setResult(new TextElementList(read(image.bitmap)));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    @Override
    public void close() {
        worker.shutdown();
    }

    /** Runs tesseract over the bitmap and parses its TSV into a page parcel. */
    static zzvf read(Bitmap bitmap) throws IOException, InterruptedException {
        File png = File.createTempFile("ocr", ".png");
        try {
            try (FileOutputStream out = new FileOutputStream(png)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("The bitmap could not be written as PNG");
                }
            }
            Process process = new ProcessBuilder("tesseract", png.getPath(), "-", "-l", RecognizerConfig.modelType, "tsv").start();
            String tsv = readAll(process.getInputStream());
            String errors = readAll(process.getErrorStream());
            if (process.waitFor() != 0) {
                throw new IOException("tesseract failed: " + errors.trim());
            }
            return parse(tsv);
        } finally {
            png.delete();
        }
    }

    /**
     * TSV columns: level, page, block, paragraph, line, word, left, top, width, height, confidence,
     * text. Words (level 5) are grouped into lines (block, paragraph, line) and lines into blocks.
     */
    static zzvf parse(String tsv) {
        LinkedHashMap<String, LinkedHashMap<String, List<zzuz>>> blocks = new LinkedHashMap<>();
        for (String row : tsv.split("\n")) {
            String[] cols = row.split("\t", -1);
            if (cols.length < 12 || !cols[0].equals("5") || cols[11].trim().isEmpty()) {
                continue;
            }
            int left = Integer.parseInt(cols[6]);
            int top = Integer.parseInt(cols[7]);
            Rect box = new Rect(left, top, left + Integer.parseInt(cols[8]), top + Integer.parseInt(cols[9]));
            String text = cols[11].trim();
            blocks.computeIfAbsent(cols[2], key -> new LinkedHashMap<>())
                    .computeIfAbsent(cols[3] + "." + cols[4], key -> new ArrayList<>())
                    .add(new zzuz(text, box, corners(box), language(text), new ArrayList()));
        }
        List<zzuz> blockParcels = new ArrayList<>();
        StringBuilder pageText = new StringBuilder();
        for (Map<String, List<zzuz>> lines : blocks.values()) {
            List<zzvd> lineParcels = new ArrayList<>();
            StringBuilder blockText = new StringBuilder();
            Rect blockBox = null;
            for (List<zzuz> words : lines.values()) {
                StringBuilder lineText = new StringBuilder();
                Rect lineBox = new Rect(words.get(0).zza());
                for (zzuz word : words) {
                    String text = word.zzc();
                    if (lineText.length() > 0 && !isCjk(lineText.charAt(lineText.length() - 1)) && !isCjk(text.charAt(0))) {
                        lineText.append(' ');
                    }
                    lineText.append(text);
                    lineBox.union(word.zza());
                }
                String line = lineText.toString();
                lineParcels.add(new zzvd(line, lineBox, corners(lineBox), language(line), words));
                blockText.append(blockText.length() > 0 ? "\n" : "").append(line);
                if (blockBox == null) {
                    blockBox = new Rect(lineBox);
                } else {
                    blockBox.union(lineBox);
                }
            }
            String block = blockText.toString();
            blockParcels.add(new zzuz(block, blockBox, corners(blockBox), language(block), lineParcels));
            pageText.append(pageText.length() > 0 ? "\n" : "").append(block);
        }
        return new zzvf(pageText.toString(), blockParcels);
    }

    private static List<Point> corners(Rect box) {
        return Arrays.asList(new Point(box.left, box.top), new Point(box.right, box.top),
                new Point(box.right, box.bottom), new Point(box.left, box.bottom));
    }

    /** Chinese, Japanese and Korean characters and full-width forms; words in them join without spaces. */
    private static boolean isCjk(char ch) {
        return ch >= 0x2E80;
    }

    /** "zh" for text holding Chinese characters, else "en" (the two loaded languages). */
    private static String language(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (isCjk(text.charAt(i))) {
                return "zh";
            }
        }
        return "en";
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
