package com.telretix.app.ebook.reader.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.R;
import com.telretix.app.databinding.ActivityReaderBinding;
import com.telretix.app.databinding.FontPopupBinding;
import com.telretix.app.databinding.FragmentReaderBinding;
import com.telretix.app.ebook.Model.EbookBaseModel;
import com.telretix.app.ebook.database.EbookHawk;

import java.io.File;

/**
 * Reads a downloaded e-book. The book comes from EbookHawk.getEbookModel() (set by the caller just
 * before starting this screen); it opens at the last page read and remembers the page as the
 * reader turns pages. The toolbar's font size action changes the text size.
 */
public class ReaderActivity extends AppCompatActivity {

    private static final int MIN_FONT_SP = 12;
    private static final int MAX_FONT_SP = 36;

    private ActivityReaderBinding binding;
    private FragmentReaderBinding readerBinding;
    private EbookBaseModel ebookBaseModel;
    private PopupWindow fontPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ebookBaseModel = EbookHawk.getEbookModel();
        // Leaves at once when there is no book, no stored path or no file, so the rest of onCreate
        // can count on the file existing.
        if (ebookBaseModel == null || ebookBaseModel.getEbook() == null
                || ebookBaseModel.getEbook().getStoredPath() == null
                || !new File(ebookBaseModel.getEbook().getStoredPath()).exists()) {
            Toast.makeText(this, getString(R.string.ebook_not_found), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // lets the package screen ask for a rating once the reader is closed
        EbookHawk.setReaderActivityCalled(true);

        binding.toolbar.setTitle(ebookBaseModel.getEbook().getTitle());
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // The item is added in code and is the only one, so any toolbar item click opens the font
        // popup.
        MenuItem fontItem = binding.toolbar.getMenu().add(getString(R.string.font_size));
        fontItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        binding.toolbar.setOnMenuItemClickListener(item -> {
            showFontPopup();
            return true;
        });

        ViewGroup content = findViewById(R.id.main_content);
        // The reader layout is inflated into main_content and attached right away.
        readerBinding = FragmentReaderBinding.inflate(getLayoutInflater(), content, true);
        // A file that cannot be parsed closes the screen, by which time the reader-called flag is
        // already true.
        try {
            readerBinding.mainView.loadBook(new File(ebookBaseModel.getEbook().getStoredPath()));
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.ebook_cannot_open), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // 0 means the first page or a book never opened, so no jump is needed. -1 means the book
        // is not listed as downloaded.
        int lastReadPage = EbookHawk.getLastReadPageIfDownloaded(ebookBaseModel);
        if (lastReadPage > 0) {
            readerBinding.mainView.gotoPage(lastReadPage);
        }
        // Set after the jump, so opening the book does not write its page back. Later changes
        // store the 0-based page, which gotoPage takes as it is.
        readerBinding.mainView.setPageListener((page, pageCount) ->
                EbookHawk.setLastReadPage(ebookBaseModel.getEbookId(), page));
    }

    private void showFontPopup() {
        // A second tap on the action closes the open popup instead of stacking another one.
        if (fontPopup != null && fontPopup.isShowing()) {
            fontPopup.dismiss();
            return;
        }
        FontPopupBinding popupBinding = FontPopupBinding.inflate(getLayoutInflater());
        // only the size can be changed; the book keeps the system typeface
        popupBinding.fontsFrame.setVisibility(View.GONE);
        // The bar runs 0 to 24, offset by MIN_FONT_SP, so progress 6 means 18 sp.
        popupBinding.fontsizeSeek.setMax(MAX_FONT_SP - MIN_FONT_SP);
        int current = Math.round(readerBinding.mainView.getFontSize());
        // The default 18 sp gives progress 6. A size outside 12 to 36 is held within the bar's
        // range by SeekBar.
        popupBinding.fontsizeSeek.setProgress(current - MIN_FONT_SP);
        popupBinding.fontsizeText.setText(getString(R.string.font_size_value, current));
        popupBinding.fontsizeSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int size = MIN_FONT_SP + progress;
                popupBinding.fontsizeText.setText(getString(R.string.font_size_value, size));
                // Each step lays the book out again.
                readerBinding.mainView.setFontSize(size);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Plus and minus stay within the bar's range and go through onProgressChanged just as a
        // drag does.
        popupBinding.fontsizeMinus.setOnClickListener(v ->
                popupBinding.fontsizeSeek.setProgress(Math.max(0, popupBinding.fontsizeSeek.getProgress() - 1)));
        popupBinding.fontsizePlus.setOnClickListener(v ->
                popupBinding.fontsizeSeek.setProgress(Math.min(popupBinding.fontsizeSeek.getMax(), popupBinding.fontsizeSeek.getProgress() + 1)));
        // Focusable, so the popup takes key input and the back key closes it.
        fontPopup = new PopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        fontPopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onDestroy() {
        // Dismisses the popup and closes the PDF renderer before the window goes.
        if (fontPopup != null) {
            fontPopup.dismiss();
        }
        if (readerBinding != null) {
            readerBinding.mainView.closeBook();
        }
        super.onDestroy();
    }
}
