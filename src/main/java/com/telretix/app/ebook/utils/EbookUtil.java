/*
 * Static helpers for e-book files. bytes2String turns a byte count into a readable size.
 * generatesUsableUrl signs a time-limited GET link for an object in the "mps" bucket and passes it
 * through BackendHost.resolve. openFile hands a URL to whichever installed app handles its MIME
 * type. The methods share no state beyond the size constants.
 */
package com.telretix.app.ebook.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.HttpMethod;
import com.amazonaws.Protocol;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.amazonaws.services.s3.model.ResponseHeaderOverrides;
import com.telretix.app.network.BackendHost;
import com.telretix.app.utils.AppUtils;

import java.io.IOException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;

public class EbookUtil {

    /**
     * Binary steps: each unit is 1024 times the one before, so SPACE_TB is 1024^4 bytes.
     */
    private static double SPACE_KB = 1024;
    private static double SPACE_MB = 1024 * SPACE_KB;
    private static double SPACE_GB = 1024 * SPACE_MB;
    private static double SPACE_TB = 1024 * SPACE_GB;

    /**
     * Picks the largest unit the value reaches and divides by it, keeping at most two decimals.
     * For example, 1536 is below SPACE_MB, so it becomes 1536 / 1024 = 1.5 and prints as "1.5 KB".
     * Zero and negative counts fall into the first branch.
     */
    public static String bytes2String(long sizeInBytes) {

        NumberFormat nf = new DecimalFormat();
        nf.setMaximumFractionDigits(2);

        try {
            if( sizeInBytes < SPACE_KB ) {
                return nf.format(sizeInBytes) + " Byte(s)";
            } else if( sizeInBytes < SPACE_MB ) {
                return nf.format(sizeInBytes/SPACE_KB) + " KB";
            } else if( sizeInBytes < SPACE_GB ) {
                return nf.format(sizeInBytes/SPACE_MB) + " MB";
            } else if( sizeInBytes < SPACE_TB ) {
                return nf.format(sizeInBytes/SPACE_GB) + " GB";
            } else {
                return nf.format(sizeInBytes/SPACE_TB) + " TB";
            }
        } catch (Exception e) {
            // Any formatting failure falls back to the raw count with no unit scaling.
            return sizeInBytes + " Byte(s)";
        }

    }

    /**
     * Returns an empty string when the credentials cannot be read, so callers must check for ""
     * before using the result.
     */
    public static String generatesUsableUrl(String file_name, Context context){
        BasicAWSCredentials credentials =null;
        try {
            // Both values come from AppUtils.getProperty; an IOException leaves credentials null
            // and leads to the empty-string result below.
            credentials = new BasicAWSCredentials(
                    AppUtils.getProperty("key", context),
                    AppUtils.getProperty("id", context)
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (credentials!=null) {
            ClientConfiguration clientConfiguration = new ClientConfiguration();
            clientConfiguration.setProtocol(Protocol.HTTPS);

            AmazonS3 s3Client = new AmazonS3Client(credentials, clientConfiguration);
            s3Client.setRegion(Region.getRegion(Regions.DEFAULT_REGION));
            // All signing targets this Spaces endpoint, so the returned link points at that host
            // rather than an Amazon one.
            s3Client.setEndpoint("https://sgp1.digitaloceanspaces.com");

            // Set the pre-signed URL to expire after 100 hours.
            java.util.Date expiration = new java.util.Date();
            long msec = expiration.getTime();
            // 360,000,000 ms = 100 h × 3,600 s × 1,000 ms, added to the current time.
            msec += 360000000L; // 100 hours.
            expiration.setTime(msec);

            // Left empty, so the signed URL carries no response-header overrides.
            ResponseHeaderOverrides responseHeaders = new ResponseHeaderOverrides();

            GeneratePresignedUrlRequest generatePresignedUrlRequest =
                    new GeneratePresignedUrlRequest("mps", file_name);

            generatePresignedUrlRequest.setMethod(HttpMethod.GET);
            generatePresignedUrlRequest.setExpiration(expiration);
            generatePresignedUrlRequest.setResponseHeaders(responseHeaders);
            // The SDK computes the signature locally from the credentials; the link stops working
            // once the expiration passes.
            URL url = s3Client.generatePresignedUrl(generatePresignedUrlRequest);
            return BackendHost.resolve(url.toString());
        }else{
            return "";
        }
    }

    /**
     * The type comes only from the extension in the URL text. A URL without a known extension
     * yields a null type, and the intent then carries the URI with no type.
     */
    public static void openFile(FragmentActivity activity, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Derive the mime type from the url's extension so Android knows which application can open the file

        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        String mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // NEW_TASK lets the receiving app start in its own task, and the read grant lets it open
        // content URIs passed here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, mimetype);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // startActivity throws when no app accepts the intent; this toast is shown instead of
            // letting the exception escape.
            Toast.makeText(activity, "No client found for this resource type", Toast.LENGTH_SHORT).show();
        }
    }

}
