/*
 * Holds the educator drawer menu fetched through EducatorCommunicationManager. getEducatorMenu
 * creates the LiveData once per ViewModel, starts a new request on every call and returns that
 * same LiveData, so observers see the latest reply. A missing body or a failed call posts null; a
 * null Call from the manager makes no request and leaves the value as it was.
 */
package com.telretix.app.Educator.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.Educator.main.Model.EducatorMenuListResponse;
import com.telretix.app.network.EducatorCommunicationManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EducatorMenuViewModel extends ViewModel {
	private MutableLiveData<EducatorMenuListResponse> menuListResponse;
	public LiveData<EducatorMenuListResponse> getEducatorMenu(String type) {
		if (menuListResponse == null) {
			// Created lazily and then reused, so repeated calls never replace the LiveData an
			// observer already holds.
			menuListResponse = new MutableLiveData<EducatorMenuListResponse>();
		}
		loadMenuList(type);
		return menuListResponse;
	}

	private void loadMenuList(String type) {

		Call<EducatorMenuListResponse> call = null;
		call = EducatorCommunicationManager.getInstance().getEducatorMenuList(type);
		if(call != null){
			// Retrofit on Android delivers these callbacks on the main thread, which setValue
			// requires.
			call.enqueue(new Callback<EducatorMenuListResponse>() {
				@Override
				public void onResponse(Call<EducatorMenuListResponse> call, Response<EducatorMenuListResponse> response) {
					EducatorMenuListResponse output = response.body();
					if(output != null){
						menuListResponse.setValue(output);
					} else {
						menuListResponse.setValue(null);
					}
				}
				@Override
				public void onFailure(Call<EducatorMenuListResponse> call, Throwable t) {
					menuListResponse.setValue(null);
				}
			});
		}
	}
}
