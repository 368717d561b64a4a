/*
 * Collects stateless static helpers used across the app: blank-text and format checks, date and
 * duration formatting, YouTube stream URL extraction, presigned object-storage links, download
 * status checks, intent MIME typing and Gson parsing of error bodies. The class is abstract and
 * has no fields, so each method works only on its arguments, the Context it is given, and shared
 * objects such as UserHawkUtil and DownloadDb. All three generates3ShareUrl overloads get
 * credentials through getProperty, so the asset config.properties must hold the "key" and "id"
 * entries before any link can be built. The YouTube helpers deliver results only through their
 * callbacks, once extraction completes.
 */
package com.telretix.app.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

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
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telretix.app.CommonModel.ChapterVideo;
import com.telretix.app.Room.DownloadDb;
import com.telretix.app.Room.DownloadModel;
import com.telretix.app.downloadManger.DownloadMangerUtil;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.network.BackendHost;
import com.telretix.app.response.details.Topic;
import com.telretix.app.response.details.TopicChapter;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.response.profile.UserResponse;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Properties;

import okhttp3.ResponseBody;

public abstract class AppUtils {
    /**
     * Reads the versionName of the app's own package from the PackageManager; a lookup failure is
     * only printed, not rethrown.
     */
    public static final String getAppVersion(Context context) {
        PackageInfo pInfo = null;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pInfo.versionName;

    }

    /**
     * True for null or for a collection with no elements.
     */
    public static boolean isEmpty(Collection arrayList) {

        return arrayList == null || arrayList.isEmpty() || arrayList.size() == 0;
    }

    /**
     * The result depends on the current user's role. For a student it is true when the text is
     * blank by isEmpty below (which includes the word "null") or equals "0". For any other role it
     * is true whenever the text is not blank, so "0" gives true for both roles.
     */
    public static boolean isStudentChat(CharSequence charSequence) {
        boolean isStudentChat = false;
        if (new UserHawkUtil().getUserDetail().getSelectedUserRole() == UserResponse.AppUserRole.student) {
            isStudentChat = (isEmpty(charSequence) || charSequence.equals("0"));
        }else {
            isStudentChat = !isEmpty(charSequence);
        }
        return isStudentChat;
    }

    /**
     * Null, zero-length and whitespace-only text count as empty, as does the word "null" in any
     * case after trimming. For example, "  NULL " counts as empty.
     */
    public static boolean isEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0 || charSequence.toString().trim().length() == 0 || charSequence.toString().trim().equalsIgnoreCase("null");
    }

    /**
     * A new SimpleDateFormat is built on every call with the default locale, and the Calendar uses
     * the default time zone; time is in epoch milliseconds.
     */
    public static String getDate(long time, String dateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return formatter.format(calendar.getTime());
    }

    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static boolean isValidMobile(CharSequence target) {
        return !TextUtils.isEmpty(target) && android.util.Patterns.PHONE.matcher(target).matches();
    }

    /**
     * Only the length is checked, and it must be more than five characters: "abcdef" passes and
     * "abcde" fails.
     */
    public static boolean isValidPassword(CharSequence target) {
        return !TextUtils.isEmpty(target) && target.length() > 5;
    }

    /**
     * Builds an English duration by whole hours, then minutes, then seconds, skipping zero parts.
     * For example, 3725 gives 1 hour (remainder 125), then 2 minutes (remainder 5), then 5
     * seconds, so the result is "1 hour 2 minutes 5 seconds".
     */
    public static String getFormattedTimeString(double totalSeconds) {
        String timePrefix = new String();
        // The magnitude is split here, and the sign comes back only as the "-" prefix below, so
        // -90 gives "-1 minute 30 seconds".
        double s = Math.abs(totalSeconds);
        int hours = (int) (s / 3600);
        double SECONDS_PER_HOUR = 3600L;
        s %= SECONDS_PER_HOUR;
        int minutes = (int) (s / 60);
        s %= 60;
        // Fractions are cut off, not rounded, so 59.9 gives "59 seconds".
        int secs = (int) (s / 1);

        if (totalSeconds < 0)
            timePrefix = "-";

        if (hours > 0) {
            if (hours == 1) timePrefix += hours + " hour ";
            else timePrefix += hours + " hours ";
        }

        if (minutes > 0) {
            if (minutes == 1) timePrefix += minutes + " minute ";
            else timePrefix += minutes + " minutes ";
        }

        if (secs > 0) {
            if (secs == 1) timePrefix += secs + " second";
            else timePrefix += secs + " seconds";
        }
        // Zero input returns "". When the seconds part is zero, a trailing space remains, so 3600
        // gives "1 hour ".
        return timePrefix;
    }

    /**
     * Extracts the streams for the video id and uses the first entry. When asyncCounter is set, it
     * gets a ProgressiveMediaSource built on the given DataSource.Factory; otherwise asyncListener
     * gets the raw URL.
     */
    public static void getYoutubeDownloadUrl(Context mContext, DataSource.Factory mDataSourceFactory, String mVideoId, AsyncCounter<MediaSource> asyncCounter, AsyncListener<String> asyncListener) {
        new YouTubeExtractor(mContext) {
            YtFile mYouTubeFile;

            @Override
            public void onExtractionComplete(SparseArray<YtFile> sparseArray, VideoMeta videoMeta) {
                // When no stream is found, only the counter is told, through error(), and a lone
                // asyncListener gets no callback at all.
                if (sparseArray == null || sparseArray.size() == 0) {
                    if (asyncCounter != null) {
                        asyncCounter.error();
                    }

                    return;
                }

                if (sparseArray.size() > 0) {
                    // SparseArray keeps its keys in ascending order, so keyAt(0) picks the entry
                    // with the lowest key.
                    mYouTubeFile = sparseArray.get(sparseArray.keyAt(0));
                }

                // The counter takes precedence, so when both callbacks are given, the listener is
                // never called.
                if (asyncCounter != null) {
                    MediaSource mediaSource = new ProgressiveMediaSource.Factory(mDataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(Uri.parse(mYouTubeFile.getUrl())));

                    asyncCounter.success(mediaSource);
                } else if (asyncListener != null) {
                    asyncListener.onResponse(mYouTubeFile.getUrl());
                }
            }
        }.extract(mVideoId, true, false);
    }

    /**
     * Works like the method above but always answers the ResponseListener: the first stream's URL,
     * or null when extraction gives nothing.
     */
    public static void getYoutubeUrl(Context context, String mVideoId, ResponseListener asyncListener) {
        new YouTubeExtractor(context) {
            YtFile mYouTubeFile;

            @Override
            public void onExtractionComplete(SparseArray<YtFile> sparseArray, VideoMeta videoMeta) {
                if (sparseArray == null || sparseArray.size() == 0) {
                    asyncListener.onResponse(null);
                    return;
                }

                if (sparseArray.size() > 0) {
                    mYouTubeFile = sparseArray.get(sparseArray.keyAt(0));
                }

                asyncListener.onResponse(mYouTubeFile.getUrl());
            }
        }.extract(mVideoId, true, false);
    }

    /**
     * Builds a GET-presigned link for an object under a fixed bucket. The key prefix is chosen
     * from the two flags, and the signed URL string is passed through BackendHost.resolve before
     * it is returned.
     */
    public static String generates3ShareUrl(String fileName, Context context, boolean isDocument, boolean isYoutubeDocument) {
        Log.d("", "" + fileName);
        BasicAWSCredentials credentials = null;
        try {
            // The properties "key" and "id" are passed, in that order, as the two credential
            // arguments; if the asset cannot be read, credentials stay null and "" is returned.
            credentials = new BasicAWSCredentials(getProperty("key", context), getProperty("id", context));
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (credentials != null) {
            // A new client is configured on every call, with HTTP as the client protocol, and the
            // fixed endpoint replaces the default regional one.
            ClientConfiguration clientConf = new ClientConfiguration();
            clientConf.setProtocol(Protocol.HTTP);
            AmazonS3 amazonS3Client = new AmazonS3Client(credentials, clientConf);
            amazonS3Client.setRegion(Region.getRegion(Regions.DEFAULT_REGION));
            amazonS3Client.setEndpoint("https://sgp1.digitaloceanspaces.com");

            java.util.Date expiration = new java.util.Date();
            long msec = expiration.getTime();
            // 1000*60*60*100 = 360,000,000 ms, which fits in an int, so the link expires 100 hours
            // after this call.
            msec += 1000 * 60 * 60 * 100; // 100 hours.
            expiration.setTime(msec);
            ResponseHeaderOverrides headers = new ResponseHeaderOverrides();
            String bucketName = "mps";
            String key;
            // The YouTube flag wins over isDocument, so both true gives the YouTube PDF prefix.
            if (isYoutubeDocument) {
                key = "prod/youtube/pdf/" + fileName;
            } else if (isDocument) {
                key = "prod/docs/courses/" + fileName;
            } else {
                key = "prod/videos/courses/" + fileName;
            }

            GeneratePresignedUrlRequest generatePresignedUrlRequest =
                    new GeneratePresignedUrlRequest(bucketName, key);
            generatePresignedUrlRequest.setMethod(HttpMethod.GET);
            generatePresignedUrlRequest.setExpiration(expiration);
            // The overrides object is empty, so the link requests no changed response headers.
            generatePresignedUrlRequest.setResponseHeaders(headers);

            // The SDK signs the request with the credentials to produce the time-limited URL.
            URL url = amazonS3Client.generatePresignedUrl(generatePresignedUrlRequest);

            return BackendHost.resolve(url.toString());
        } else {
            return "";
        }
    }

    /**
     * Two-flag form: the key is the course video path unless isDocument selects the course docs
     * path; everything else matches the overload above.
     */
    public static String generates3ShareUrl(String fileName, Context context, boolean isDocument) {
        Log.d("", "" + fileName);
        BasicAWSCredentials credentials = null;
        try {
            credentials = new BasicAWSCredentials(getProperty("key", context), getProperty("id", context));
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (credentials != null) {
            ClientConfiguration clientConf = new ClientConfiguration();
            clientConf.setProtocol(Protocol.HTTP);
            AmazonS3 amazonS3Client = new AmazonS3Client(credentials, clientConf);
            amazonS3Client.setRegion(Region.getRegion(Regions.DEFAULT_REGION));
            amazonS3Client.setEndpoint("https://sgp1.digitaloceanspaces.com");

            java.util.Date expiration = new java.util.Date();
            long msec = expiration.getTime();
            msec += 1000 * 60 * 60 * 100; // 100 hours.
            expiration.setTime(msec);
            ResponseHeaderOverrides headers = new ResponseHeaderOverrides();
            String bucketName = "mps";
            String key = "prod/videos/courses/" + fileName;
            if (isDocument) {
                key = "prod/docs/courses/" + fileName;
            }
            GeneratePresignedUrlRequest generatePresignedUrlRequest =
                    new GeneratePresignedUrlRequest(bucketName, key);
            generatePresignedUrlRequest.setMethod(HttpMethod.GET);
            generatePresignedUrlRequest.setExpiration(expiration);
            generatePresignedUrlRequest.setResponseHeaders(headers);

            URL url = amazonS3Client.generatePresignedUrl(generatePresignedUrlRequest);

            return BackendHost.resolve(url.toString());
        } else {
            return "";
        }
    }

    /**
     * Signs fileName as the full object key, with no prefix added.
     */
    public static String generates3ShareUrl(String endPoint, String fileName, Context context) {
        BasicAWSCredentials credentials = null;
        try {
            credentials = new BasicAWSCredentials(getProperty("key", context), getProperty("id", context));
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (credentials != null) {
            ClientConfiguration clientConf = new ClientConfiguration();
            clientConf.setProtocol(Protocol.HTTP);
            AmazonS3 amazonS3Client = new AmazonS3Client(credentials, clientConf);
            amazonS3Client.setRegion(Region.getRegion(Regions.DEFAULT_REGION));
            amazonS3Client.setEndpoint("https://sgp1.digitaloceanspaces.com");

            java.util.Date expiration = new java.util.Date();
            long msec = expiration.getTime();
            msec += 1000 * 60 * 60 * 100; // 100 hours.
            expiration.setTime(msec);
            ResponseHeaderOverrides headers = new ResponseHeaderOverrides();
            GeneratePresignedUrlRequest generatePresignedUrlRequest =
                    new GeneratePresignedUrlRequest("mps", fileName);
            generatePresignedUrlRequest.setMethod(HttpMethod.GET);
            generatePresignedUrlRequest.setExpiration(expiration);
            generatePresignedUrlRequest.setResponseHeaders(headers);

            URL url = amazonS3Client.generatePresignedUrl(generatePresignedUrlRequest);

            return BackendHost.resolve(url.toString());
        } else {
            return "";
        }
    }

    /**
     * Opens and parses config.properties from the assets on every call; returns null when the key
     * is absent, and an IOException propagates to the caller.
     */
    public static String getProperty(String key, Context context) throws IOException {
        Properties properties = new Properties();
        AssetManager assetManager = context.getAssets();
        InputStream inputStream = assetManager.open("config.properties");
        properties.load(inputStream);
        return properties.getProperty(key);
    }

    /**
     * Checks only that a local file with this name exists in the docs or video download directory,
     * picked by isDocument; it does not check size or completeness.
     */
    public static boolean isFileDownloaded(String fileName, boolean isDocument) {
        String DIRECTORY_NAME = isDocument ? PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS : PathshalaConstants.DOWNLOAD_DIRECTORY_VIDEO;
        String ATTACHMENT_LOCAL_PATH = DIRECTORY_NAME + "/" + fileName;
        File file = new File(ATTACHMENT_LOCAL_PATH);
        return file.exists();
    }

    /**
     * Searches topics, then chapters, then videos, for the first video whose video field equals
     * videoName. On a match, the listener gets that ChapterVideo and "topicName-videoTitle" is
     * returned. With no match it returns "" and the listener is not called.
     */
    public static String findTopicAndChapterName(List<Topic> topics, String videoName, ResponseListener listener) {
        for (Topic topic : topics) {
            String topicName = topic.getTopicName();
            for (TopicChapter chapter : topic.getChapters()) {
                for (ChapterVideo video : chapter.getVideos()) {
                    if (video.getVideo().equals(videoName)) {
                        listener.onResponse(video);
                        return topicName + "-" + video.getTitle();
                    }
                }
            }

        }
        return "";
    }

    /**
     * Looks up the stored download by its video key, asks the download manager for its current
     * status, and saves that status back before answering. It returns true only for
     * "STATUS_SUCCESSFUL", compared ignoring case.
     */
    public static Boolean isDownloadUrkCompleted(Context context, String videoKey) {
        DownloadDb db_instance = DownloadDb.getDb_instance(context);
        DownloadModel downloadModel = db_instance.getDownloadDAO().GetModelFromUrl(videoKey);
        DownloadMangerUtil downloadMangerUtil = new DownloadMangerUtil(context);
        String status = downloadMangerUtil.Checkstatus(downloadModel.getDownloadId());
        downloadModel.setStatus(status);
        // The status is saved before the check, so the database holds the latest status whatever
        // the result.
        db_instance.getDownloadDAO().updateVideoKey(downloadModel);
        if (status.equalsIgnoreCase("STATUS_SUCCESSFUL")) {
            return true;
        }
        return false;
    }

    /**
     * Matches substrings anywhere in the path, and the first branch that matches wins. For
     * example, "notes.pptx" matches ".ppt" and gets the PowerPoint type, and "x.pdf.zip" gets the
     * PDF type because that check comes earlier.
     */
    public static void setIntentType(String filePath, Uri path, Intent target) {
        if (filePath.contains(".doc") || filePath.contains(".docx")) {
            target.setDataAndType(path, "application/msword");
        } else if (filePath.contains(".pdf")) {
            target.setDataAndType(path, "application/pdf");
        } else if (filePath.contains(".ppt") || filePath.contains(".pptx")) {
            target.setDataAndType(path, "application/vnd.ms-powerpoint");
        } else if (filePath.contains(".xls") || filePath.contains(".xlsx")) {
            target.setDataAndType(path, "application/vnd.ms-excel");
        } else if (filePath.contains(".zip")) {
            target.setDataAndType(path, "application/zip");
        } else if (filePath.contains(".rar")) {
            target.setDataAndType(path, "application/x-rar-compressed");
        } else if (filePath.contains(".rtf")) {
            target.setDataAndType(path, "application/rtf");
        } else if (filePath.contains(".wav") || filePath.contains(".mp3")) {
            target.setDataAndType(path, "audio/x-wav");
        } else if (filePath.contains(".gif")) {
            target.setDataAndType(path, "image/gif");
        } else if (filePath.contains(".jpg") || filePath.contains(".jpeg") || filePath.contains(".png")) {
            target.setDataAndType(path, "image/jpeg");
        } else if (filePath.contains(".txt")) {
            target.setDataAndType(path, "text/plain");
        } else if (filePath.contains(".3gp") || filePath.contains(".mpg") ||
                filePath.contains(".mpeg") || filePath.contains(".mpe") || filePath.contains(".mp4") || filePath.contains(".avi")) {
            target.setDataAndType(path, "video/*");
        } else {
            // A path that matches no extension gets the wildcard type, leaving the choice of app
            // to the system.
            target.setDataAndType(path, "*/*");
        }
    }
    /**
     * Parses the error body's character stream with Gson into the login package's
     * CommonBaseResponse.
     */
    public static CommonBaseResponse getErrorResponse(ResponseBody response) {
        Gson gson = new Gson();
        Type type = new TypeToken<CommonBaseResponse>() {
        }.getType();
        return gson.fromJson(response.charStream(), type);
    }
    /**
     * The same parsing, but into the CommonBaseResponse class from the common response package.
     */
    public static com.telretix.app.response.common.CommonBaseResponse getParsedErrorResponse(ResponseBody response) {
        Gson gson = new Gson();
        Type type = new TypeToken<com.telretix.app.response.common.CommonBaseResponse>() {
        }.getType();
        return gson.fromJson(response.charStream(), type);
    }

    /**
     * Capitalises the first letter of each space-separated word and lowercases the rest, so "hello
     * WORLD" gives "Hello World". Null input returns null.
     */
    public static String toCamelCase(final String init) {
        if (init == null)
            return null;

        final StringBuilder ret = new StringBuilder(init.length());

        for (final String word : init.split(" ")) {
            if (!word.isEmpty()) {
                ret.append(Character.toUpperCase(word.charAt(0)));
                ret.append(word.substring(1).toLowerCase());
            }
            // A space is added after each piece until the output reaches the input length. For "ab
            // cd", after "Ab" the length 2 is less than 5, so a space is added; after "Cd" the
            // length is 5, so none is added. Runs of spaces are kept the same way.
            if (!(ret.length() == init.length()))
                ret.append(" ");
        }

        return ret.toString();
    }
}
