package com.elbevio.business.pdf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.view.View;

import com.elbevio.business.databinding.PdfViewerAndPrintActivityBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows a downloaded PDF handout; with showPrint the print button hands the file to the system
 * print service. The query string of the handout (resource and lecture ids) names the print job.
 */
public class PdfViewerAndPrintActivity extends Activity {

    public static final String EXTRA_PATH = "path";
    public static final String EXTRA_SHOW_PRINT = "showPrint";
    public static final String EXTRA_PARAMS = "params";

    public static void actionStart(Context context, String path, boolean showPrint, String params) {
        Intent intent = new Intent(context, PdfViewerAndPrintActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        intent.putExtra(EXTRA_SHOW_PRINT, showPrint);
        intent.putExtra(EXTRA_PARAMS, params);
        context.startActivity(intent);
    }

    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PdfViewerAndPrintActivityBinding binding = PdfViewerAndPrintActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        file = new File(String.valueOf(intent.getStringExtra(EXTRA_PATH)));
        binding.pdfView.fromFile(file).enableSwipe(true).enableAntialiasing(true).load();
        binding.tvPrint.setVisibility(intent.getBooleanExtra(EXTRA_SHOW_PRINT, false) ? View.VISIBLE : View.GONE);
        binding.tvPrint.setOnClickListener(v -> print(String.valueOf(intent.getStringExtra(EXTRA_PARAMS))));
    }

    private void print(String jobName) {
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        if (printManager == null || !file.exists()) {
            return;
        }
        printManager.print(jobName, new PrintDocumentAdapter() {
            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                    CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
                if (cancellationSignal.isCanceled()) {
                    callback.onLayoutCancelled();
                    return;
                }
                callback.onLayoutFinished(new PrintDocumentInfo.Builder(file.getName())
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                    CancellationSignal cancellationSignal, WriteResultCallback callback) {
                try (InputStream in = new FileInputStream(file);
                     OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                } catch (IOException e) {
                    callback.onWriteFailed(e.getMessage());
                }
            }
        }, null);
    }
}
