/*
 * Passes FAQ requests to a FaqRepository; each getFaqs call starts a new request and returns a new
 * LiveData, with nothing cached.
 */
package com.telretix.app.common.faqs;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.common.faqs.faqdata.FAQsResponse;

public class FaqViewModal extends ViewModel {
    private FaqRepository faqRepository = new FaqRepository();

    public LiveData<FAQsResponse> getFaqs(String type, int educatorId, int pagePerCount) {
        return faqRepository.getFAQs(type, educatorId, pagePerCount);
    }
}
