/*
 * Shows a full-screen dialog that previews the image file named by the "crop_file_url" argument.
 * Depending on "isNextBtn", it offers either a comment box with a send icon or a single done
 * button. Clicks go to the host context, which is captured in onAttach when it implements
 * ImagePreviewInterface. A non-blank comment is sent together with the file through
 * onAttachmentSync when that file exists, and alone through onSendClicked when it does not. Done
 * sends an empty message.
 */
package com.telretix.app.forum.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.telretix.app.R;

import java.io.File;

public class ImagePreviewDialogFragment extends DialogFragment {


    private Button btn_done;
    private ImageView img_preview;
    private ImageView img_send;
    private EditText edit_comment;
    private boolean isDone;
    private ImagePreviewInterface mListener;
    private File imageFile;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because it only takes effect if applied before the dialog
        // is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.image_preview,container,false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The dialog's window exists by onStart, so this is the earliest point where its size
            // can be forced to fill the screen in both directions.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener is assigned only when the host context implements the interface, and
        // otherwise stays null.
        if(context instanceof ImagePreviewInterface)
        {
            mListener = (ImagePreviewInterface) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        img_preview = view.findViewById(R.id.img_preview);
        img_send = view.findViewById(R.id.img_send);
        btn_done = view.findViewById(R.id.btn_done);
        edit_comment = view.findViewById(R.id.edt_comment);


        img_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input such as "   " is refused with a toast. The text actually sent is the
                // untrimmed original, so surrounding spaces are kept.
                if(!edit_comment.getText().toString().trim().equals(""))
                {
                    // The file is checked at click time. imageFile is only set when arguments were
                    // supplied, so without them the comment goes out alone through onSendClicked.
                    if(imageFile != null && imageFile.exists())
                        mListener.onAttachmentSync(edit_comment.getText().toString(),imageFile);
                    else
                        mListener.onSendClicked(edit_comment.getText().toString());
                }
                else
                    Toast.makeText(getContext(),"Please give your comment.",Toast.LENGTH_SHORT).show();
            }
        });

        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done always sends an empty string. The send path never passes a blank message,
                // so a listener can tell the two apart.
                mListener.onSendClicked("");
            }
        });
        if(getArguments() != null)
        {
            Bundle bundle = getArguments();
            String imgUrl = bundle.getString("crop_file_url");
            // The flag defaults to false. When true, the comment box and send icon are hidden and
            // only the done button shows.
            isDone = bundle.getBoolean("isNextBtn",false);
            if(isDone)
            {
                btn_done.setVisibility(View.VISIBLE);
                edit_comment.setVisibility(View.GONE);
                img_send.setVisibility(View.GONE);
            }

            Uri uri = Uri.parse(imgUrl);
           imageFile = new File(uri.getEncodedPath());
            if(imageFile.exists())
            {
                // decodeFile returns null for data it cannot decode, which leaves the preview
                // empty.
                Bitmap myBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                Log.d("showed", "onViewCreated: ");
                img_preview.setImageBitmap(myBitmap);
            }

        }

    }
    /**
     * Implemented by the host context to receive the dialog's send and done results.
     */
    public interface ImagePreviewInterface
    {
        void onSendClicked(String msg);

        void onAttachmentSync(String msg, File imageFile);
    }
}
