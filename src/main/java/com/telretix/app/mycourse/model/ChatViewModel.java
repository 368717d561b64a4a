/*
 * Holds chat state for a screen in four LiveData holders and fills them from asynchronous Retrofit
 * calls that list, post and delete chat messages. Each holder is created lazily by its getter. The
 * request methods write into those holders from their callbacks without creating them, so a caller
 * must obtain the matching getters (getChatList(), getErrorMsg(), getPostedChat(),
 * isDeleteMutableLiveData()) before starting a request. Listing and posting report problems
 * through the shared error holder, while deletion reports only a Boolean. Callbacks use setValue,
 * which LiveData requires on the main thread, where Retrofit on Android delivers enqueue callbacks
 * by default.
 */
package com.telretix.app.mycourse.model;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.CommonModel.QA.ChatData;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.request.ChatRequest;
import com.telretix.app.response.chat.ChatPostResponse;
import com.telretix.app.response.chat.ChatResponse;
import com.telretix.app.response.chat.ChatResponseData;
import com.telretix.app.response.login.CommonBaseResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatViewModel extends ViewModel
{
    /**
     * Latest page of chat messages from a successful list request; stays null until getChatList()
     * is called.
     */
    private MutableLiveData<ChatResponseData> mChatMutableLiveData;
    /**
     * Error text shared by listing and posting: either a fixed message or the failing exception's
     * localized message.
     */
    private MutableLiveData<String> mChatErrorMutableLiveData;
    /**
     * Receives a locally built placeholder first, then the server's copy when the post succeeds.
     */
    private MutableLiveData<ChatData> mChatPostMutableLiveData;
    /**
     * TRUE only when the delete response status is success; FALSE on any other status, an empty
     * body or a network failure.
     */
    private MutableLiveData<Boolean> isChatDeleteMutableLiveData;

    /**
     * Creates the delete-result holder on first call and returns the same instance afterwards;
     * deleteChat() needs this to have run first.
     */
    public LiveData<Boolean> isDeleteMutableLiveData()
    {
        if (isChatDeleteMutableLiveData == null)
        {
            isChatDeleteMutableLiveData = new MutableLiveData<>();
        }
        return isChatDeleteMutableLiveData;
    }

    /**
     * Same lazy creation as the other getters; the list callback writes into this holder, so it
     * must exist before a list request completes.
     */
    public LiveData<ChatResponseData> getChatList()
    {
        if (mChatMutableLiveData == null)
        {
            mChatMutableLiveData = new MutableLiveData<>();
        }
        return mChatMutableLiveData;
    }

    public LiveData<String> getErrorMsg()
    {
        if (mChatErrorMutableLiveData == null)
        {
            mChatErrorMutableLiveData = new MutableLiveData<>();
        }
        return mChatErrorMutableLiveData;
    }
    /**
     * Must be called before postChat(), which publishes into this holder synchronously.
     */
    public LiveData<ChatData> getPostedChat()
    {
        if (mChatPostMutableLiveData == null)
        {
            mChatPostMutableLiveData = new MutableLiveData<>();
        }
        return mChatPostMutableLiveData;
    }

    /**
     * Picks the backend by owner type: exactly "student" (case-sensitive) uses the student manager
     * without a user id. Any other value uses the educator manager and passes userId parsed as an
     * int, so a non-numeric userId throws NumberFormatException before any request is made, and a
     * null ownerType throws NullPointerException. The result arrives later through getChatList()
     * or getErrorMsg().
     */
    public void getChatList(String type, int type_id, String ownerType, int ownerId, int paginationCount, String paginationNextPrev, String userId)
    {
        CommunicationManager communicationManager = CommunicationManager.getInstance();
        Call<ChatResponse> listCall=null;
        if (ownerType.equals("student"))
             listCall = communicationManager.getChatList(type,type_id,ownerType, ownerId,  paginationCount,paginationNextPrev);
        else{
          listCall= EducatorCommunicationManager.getInstance().getChatList(type,type_id,ownerType, ownerId,  paginationCount,paginationNextPrev, Integer.parseInt(userId));

        }
        // If no call was produced, the method ends silently and no holder changes.
        if (listCall != null)
        {
            listCall.enqueue(new Callback<ChatResponse>()
            {
                @Override
                public void onResponse(Call<ChatResponse> call, Response<ChatResponse> response)
                {
                    ChatResponse chatResponse = response.body();
                    // A body with status "success" in any letter case publishes its data; an empty
                    // body, as Retrofit gives for an HTTP error response, or any other status
                    // yields the fixed text "No chat found".
                    if (chatResponse != null && chatResponse.getStatus().equalsIgnoreCase("success"))
                    {
                        mChatMutableLiveData.setValue(chatResponse.getChatResponseData());
                    }
                    else
                    {
                        mChatErrorMutableLiveData.setValue("No chat found");
                    }
                }

                @Override
                public void onFailure(Call<ChatResponse> call, Throwable t)
                {
                    // Transport failures such as a lost connection pass the exception's own
                    // message, which can be null.
                    mChatErrorMutableLiveData.setValue(t.getLocalizedMessage());
                }
            });
        }
    }

    /**
     * Posts optimistically: observers first get a local ChatData with the comment, marked as a
     * local update, carrying filePath as attachment only when both file and filePath are non-null.
     * The upload then runs asynchronously and, on success, the server's ChatData replaces the
     * placeholder. A failed post leaves the placeholder published and reports through the error
     * holder.
     */
    public void postChat(ChatRequest chatRequest, MultipartBody.Part file, String filePath)
    {
        CommunicationManager communicationManager = CommunicationManager.getInstance();
        ChatData chatData = new ChatData();
        chatData.setComment(chatRequest.getComment());
        chatData.setLocalUpdate(true);
        if (file != null && filePath != null)
        {
            chatData.setAttachment(filePath);
        }
        // setValue runs synchronously, so the placeholder reaches observers before the network
        // call is even created.
        mChatPostMutableLiveData.setValue(chatData);
        Call<ChatPostResponse> postChatCall = communicationManager.postChat(chatRequest, file);
        if (postChatCall != null)
        {
            postChatCall.enqueue(new Callback<ChatPostResponse>()
            {
                @Override
                public void onResponse(Call<ChatPostResponse> call, Response<ChatPostResponse> response)
                {
                    ChatPostResponse chatPostResponse = response.body();
                    Log.d("chatPostResponseeeeee",String.valueOf(chatPostResponse));
                    // Same success test as listing, but every other outcome reports the fixed text
                    // "Failure".
                    if (chatPostResponse != null && chatPostResponse.getStatus().equalsIgnoreCase("success"))
                    {
                        mChatPostMutableLiveData.setValue(chatPostResponse.getChatData());
                    }
                    else
                    {
                        mChatErrorMutableLiveData.setValue("Failure");
                    }
                }

                @Override
                public void onFailure(Call<ChatPostResponse> call, Throwable t)
                {
                    mChatErrorMutableLiveData.setValue(t.getLocalizedMessage());
                }
            });
        }
    }

    /**
     * Deletes the chat with the given id, always through CommunicationManager, and reports only
     * success or not through isDeleteMutableLiveData().
     */
    public void deleteChat(int cat_id)
    {
        Call<CommonBaseResponse> deleteTicketBaseCall = CommunicationManager.getInstance().deleteChat(cat_id);
        if (deleteTicketBaseCall != null)
        {
            deleteTicketBaseCall.enqueue(new Callback<CommonBaseResponse>()
            {
                @Override
                public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response)
                {
                    CommonBaseResponse deleteTicketBaseResponse = response.body();
                    if (deleteTicketBaseResponse != null && deleteTicketBaseResponse.getStatus().equalsIgnoreCase("success"))
                    {
                        isChatDeleteMutableLiveData.setValue(Boolean.TRUE);
                    }
                    else
                    {
                        isChatDeleteMutableLiveData.setValue(Boolean.FALSE);
                    }
                }

                @Override
                public void onFailure(Call<CommonBaseResponse> call, Throwable t)
                {
                    isChatDeleteMutableLiveData.setValue(Boolean.FALSE);
                }
            });
        }
    }
}
