package com.telretix.app.ebook.reader.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The reader's page view: shows a downloaded book one page at a time with a page counter and
 * previous/next controls (a tap on the left or right half of the page turns it too). Plain text,
 * HTML and EPUB books are laid out as text pages sized by the font size; PDF books show their own
 * pages.
 */
public class FBReaderView extends FrameLayout {

    public interface PageListener {
        void onPageChanged(int page, int pageCount);
    }

    /**
     * The text page size at the default 18 sp; other sizes scale it inversely.
     */
    private static final int CHARS_PER_PAGE_AT_18SP = 1800;

    private final TextView pageText;
    private final ImageView pdfPage;
    private final TextView pageInfo;
    private final TextView previous;
    private final TextView next;

    /**
     * Consecutive slices of bookText that together give the whole text, which pageStart relies on.
     */
    private final List<CharSequence> pages = new ArrayList<>();
    private CharSequence bookText;
    private PdfRenderer pdfRenderer;
    private ParcelFileDescriptor pdfDescriptor;
    private int currentPage;
    /**
     * Kept across loadBook, so a new book opens at the chosen size.
     */
    private float fontSizeSp = 18f;
    private PageListener pageListener;

    public FBReaderView(Context context) {
        this(context, null);
    }

    public FBReaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FBReaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int padding = dp(16);
        pageText = new TextView(context);
        pageText.setPadding(padding, padding, padding, padding);
        pageText.setTextColor(Color.BLACK);
        pageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeSp);
        column.addView(pageText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        pdfPage = new ImageView(context);
        pdfPage.setAdjustViewBounds(true);
        pdfPage.setVisibility(GONE);
        column.addView(pdfPage, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout controls = new LinearLayout(context);
        controls.setOrientation(LinearLayout.HORIZONTAL);
        controls.setGravity(Gravity.CENTER_VERTICAL);
        previous = control(context, "‹");
        pageInfo = new TextView(context);
        pageInfo.setGravity(Gravity.CENTER);
        next = control(context, "›");
        controls.addView(previous, new LinearLayout.LayoutParams(dp(48), dp(48)));
        controls.addView(pageInfo, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        controls.addView(next, new LinearLayout.LayoutParams(dp(48), dp(48)));
        column.addView(controls, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        previous.setOnClickListener(v -> previousPage());
        next.setOnClickListener(v -> nextPage());
        // Consumes every touch so the views never scroll or select. Only the lift turns the page:
        // left half back, right half forward.
        OnTouchListener turnOnTap = (v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (event.getX() < v.getWidth() / 2f) {
                    previousPage();
                } else {
                    nextPage();
                }
                v.performClick();
            }
            return true;
        };
        pageText.setOnTouchListener(turnOnTap);
        pdfPage.setOnTouchListener(turnOnTap);
        // With no book there are no pages, so the counter is blank and both controls are disabled.
        showPage();
    }

    /**
     * Opens the book file; the format follows the file extension (.epub, .pdf, .html/.htm/.xhtml,
     * anything else is read as text). Starts at the first page.
     */
    public void loadBook(File file) throws IOException {
        // Releases an open PDF first so a replaced book does not keep holding its descriptor.
        closeBook();
        String name = file.getName().toLowerCase(Locale.ENGLISH);
        // Only the extension is checked, not the contents.
        if (name.endsWith(".pdf")) {
            pdfDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            pdfRenderer = new PdfRenderer(pdfDescriptor);
            // bookText stays null for a PDF, so paginate leaves pages empty and the renderer
            // supplies the count.
            bookText = null;
        } else if (name.endsWith(".epub")) {
            bookText = readEpub(file);
        } else if (name.endsWith(".html") || name.endsWith(".htm") || name.endsWith(".xhtml")) {
            bookText = fromHtml(readText(new FileInputStream(file)));
        } else {
            bookText = readText(new FileInputStream(file));
        }
        currentPage = 0;
        paginate();
        showPage();
    }

    public void closeBook() {
        // The renderer is closed before the descriptor it reads from.
        if (pdfRenderer != null) {
            pdfRenderer.close();
            pdfRenderer = null;
        }
        if (pdfDescriptor != null) {
            try {
                pdfDescriptor.close();
            } catch (IOException ignored) {
            }
            pdfDescriptor = null;
        }
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public int getPageCount() {
        return pdfRenderer != null ? pdfRenderer.getPageCount() : pages.size();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Shows the given page (0-based), kept within the book.
     */
    public void gotoPage(int page) {
        // With no pages count is 0, and the clamp gives max(0, -1) = 0.
        int count = getPageCount();
        currentPage = Math.max(0, Math.min(page, count - 1));
        showPage();
    }

    public void nextPage() {
        if (currentPage < getPageCount() - 1) {
            gotoPage(currentPage + 1);
        }
    }

    public void previousPage() {
        if (currentPage > 0) {
            gotoPage(currentPage - 1);
        }
    }

    public float getFontSize() {
        return fontSizeSp;
    }

    /**
     * A new text size lays the text out again; the page that held the current start of text stays
     * in view as nearly as the new page size allows.
     */
    public void setFontSize(float sp) {
        // Exact compare; the seek bar passes whole numbers, so a repeated size does nothing.
        if (sp == fontSizeSp) {
            return;
        }
        // Taken before the size changes, since pageStart walks the old pages.
        int start = pageStart(currentPage);
        fontSizeSp = sp;
        pageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        // PDF pages do not depend on font size, so only text is laid out again.
        if (bookText != null) {
            paginate();
            int offset = 0;
            int page = 0;
            // Picks the last new page that starts at or before the old offset. At 27 sp pages hold
            // up to 1200 chars, so with full pages an old start of 3600 gives page 3.
            for (int i = 0; i < pages.size(); i++) {
                if (offset > start) {
                    break;
                }
                page = i;
                offset += pages.get(i).length();
            }
            currentPage = page;
        }
        showPage();
    }

    private int pageStart(int page) {
        int offset = 0;
        for (int i = 0; i < page && i < pages.size(); i++) {
            offset += pages.get(i).length();
        }
        return offset;
    }

    private void paginate() {
        pages.clear();
        if (bookText == null) {
            return;
        }
        // Page size is inverse to font size, with a floor of 200 chars: 12 sp gives 2700, 18 sp
        // gives 1800 and 36 sp gives 900.
        int perPage = Math.max(200, (int) (CHARS_PER_PAGE_AT_18SP * 18f / fontSizeSp));
        int length = bookText.length();
        int start = 0;
        while (start < length) {
            int end = Math.min(length, start + perPage);
            // The last page takes whatever is left, with no break search.
            if (end < length) {
                // break at a paragraph or word boundary in the second half of the page
                int cut = lastBreak(bookText, start + perPage / 2, end);
                if (cut > start) {
                    end = cut;
                }
            }
            pages.add(bookText.subSequence(start, end));
            start = end;
        }
        // An empty book still gets one empty page, so currentPage 0 stays valid.
        if (pages.isEmpty()) {
            pages.add("");
        }
    }

    private static int lastBreak(CharSequence text, int from, int to) {
        // A newline wins over a nearer space. The returned index is just past the break, so the
        // break character ends the page.
        for (int i = to - 1; i >= from; i--) {
            if (text.charAt(i) == '\n') {
                return i + 1;
            }
        }
        for (int i = to - 1; i >= from; i--) {
            if (Character.isWhitespace(text.charAt(i))) {
                return i + 1;
            }
        }
        // -1 is below any start, so the caller keeps the hard cut.
        return -1;
    }

    private void showPage() {
        int count = getPageCount();
        if (pdfRenderer != null && count > 0) {
            pageText.setVisibility(GONE);
            pdfPage.setVisibility(VISIBLE);
            // PdfRenderer allows only one open page at a time, so each page is rendered afresh at
            // screen width and closed right after.
            PdfRenderer.Page page = pdfRenderer.openPage(currentPage);
            int width = Math.max(getResources().getDisplayMetrics().widthPixels, 1);
            // Keeps the page's aspect ratio: a 612x792 page on a 1080 px wide screen gives
            // 1080*792/612 = 1397 px.
            int height = Math.max(width * page.getHeight() / Math.max(page.getWidth(), 1), 1);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Pages are drawn over white, because areas the page leaves unpainted would otherwise
            // stay transparent.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            pdfPage.setImageBitmap(bitmap);
        } else {
            pdfPage.setVisibility(GONE);
            pageText.setVisibility(VISIBLE);
            pageText.setText(count > 0 ? pages.get(currentPage) : "");
        }
        // The counter is 1-based, while currentPage and the listener are 0-based.
        pageInfo.setText(count > 0 ? String.format(Locale.ENGLISH, "Page %d of %d", currentPage + 1, count) : "");
        previous.setEnabled(currentPage > 0);
        next.setEnabled(currentPage < count - 1);
        // Fires on every showPage, a font size change included, but never for an empty book.
        if (pageListener != null && count > 0) {
            pageListener.onPageChanged(currentPage, count);
        }
    }

    /**
     * The text of an EPUB: its content documents in the order of the package's spine.
     */
    private static CharSequence readEpub(File file) throws IOException {
        try (ZipFile zip = new ZipFile(file)) {
            String opfPath = null;
            // container.xml names the package document, and the first rootfile is used.
            ZipEntry container = zip.getEntry("META-INF/container.xml");
            if (container != null) {
                List<String> rootFiles = attributeValues(zip.getInputStream(container), "rootfile", "full-path");
                if (!rootFiles.isEmpty()) {
                    opfPath = rootFiles.get(0);
                }
            }
            List<String> documents = new ArrayList<>();
            if (opfPath != null && zip.getEntry(opfPath) != null) {
                // Manifest hrefs are relative to the package document's folder, so
                // OEBPS/content.opf gives the base OEBPS/.
                String base = opfPath.contains("/") ? opfPath.substring(0, opfPath.lastIndexOf('/') + 1) : "";
                Map<String, String> manifest = new HashMap<>();
                List<String> spine = new ArrayList<>();
                try {
                    XmlPullParser parser = Xml.newPullParser();
                    parser.setInput(zip.getInputStream(zip.getEntry(opfPath)), "UTF-8");
                    for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                        if (event != XmlPullParser.START_TAG) {
                            continue;
                        }
                        if ("item".equals(parser.getName())) {
                            // item maps an id to its href, and itemref lists ids in reading order.
                            manifest.put(parser.getAttributeValue(null, "id"), parser.getAttributeValue(null, "href"));
                        } else if ("itemref".equals(parser.getName())) {
                            spine.add(parser.getAttributeValue(null, "idref"));
                        }
                    }
                } catch (Exception e) {
                    throw new IOException("Unreadable EPUB package", e);
                }
                for (String idref : spine) {
                    String href = manifest.get(idref);
                    // Spine ids missing from the manifest are skipped.
                    if (href != null) {
                        documents.add(base + href);
                    }
                }
            }
            // Without a usable spine, every HTML entry is read in zip order.
            if (documents.isEmpty()) {
                for (java.util.Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                    String entryName = e.nextElement().getName();
                    String lower = entryName.toLowerCase(Locale.ENGLISH);
                    if (lower.endsWith(".xhtml") || lower.endsWith(".html") || lower.endsWith(".htm")) {
                        documents.add(entryName);
                    }
                }
            }
            StringBuilder text = new StringBuilder();
            for (String document : documents) {
                ZipEntry entry = zip.getEntry(document);
                if (entry != null) {
                    // Documents are separated by a blank line, and the joined text is trimmed.
                    text.append(fromHtml(readText(zip.getInputStream(entry)))).append("\n\n");
                }
            }
            return text.toString().trim();
        }
    }

    private static List<String> attributeValues(InputStream in, String tag, String attribute) throws IOException {
        List<String> values = new ArrayList<>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && tag.equals(parser.getName())) {
                    String value = parser.getAttributeValue(null, attribute);
                    if (value != null) {
                        values.add(value);
                    }
                }
            }
        } catch (Exception e) {
            throw new IOException("Unreadable EPUB container", e);
        } finally {
            // Closed here even when parsing fails.
            in.close();
        }
        return values;
    }

    private static CharSequence fromHtml(String html) {
        // toString keeps only the characters, so all styling is lost.
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    private static String readText(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Always decoded as UTF-8, whatever encoding the file declares.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    private TextView control(Context context, String label) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        return view;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
