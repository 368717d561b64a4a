package branotia;

import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.drabedor.android.twofa.R;
import com.drabedor.android.twofa.model.DrabedorButton;
import com.drabedor.android.twofa.sdk.BranotiaCallbackInfo;

public abstract class ForgotPinFragment extends BaseFragment{

	public void bindViews(final View view, String label, String secondaryLabel){
		this.secondaryLabel = secondaryLabel;
		bindBaseViews(view, label);

		Button btnClose = view.findViewById(R.id.btnClose);

		btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				FragmentActivity activity = getActivity();
				OperationController.getInstance().finishOperation(activity, operationInfo, "CANCELLED", "SDK", BranotiaCallbackInfo.SCREEN_CLOSE_5500, getString(R.string.branotia_op_screen_close));
			}
		});

		DrabedorButton btnForgotPin = view.findViewById(R.id.btnForgotPin);

		btnForgotPin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
					DialogHelper.showAlertDialog(getActivity(),
						getString(R.string.branotia_forgot_pin_title),
						getString(R.string.branotia_forgot_message_1, forgotPinMessageArg),
						getString(R.string.branotia_confirm),
						getString(R.string.branotia_cancel),
						dialogListener,
						100);

			}
		});

		bindExtras(view);
	}

	public void onForgotPinStatus(int status, int error, String TAG) {
		Log.i(TAG, "in onLoadFinished() FORGOT_PIN STATUS : " + status);
		switch(status){
			case 0:
				DrabedorUtils.removeSensitivePrefs(prefStore);
				OperationController.getInstance().finishOperation(getActivity(), operationInfo, "CANCELLED", "SDK", BranotiaCallbackInfo.FORGOT_PIN_5501, getString(R.string.branotia_forgot_pin_reason));
				return;
			case 1:
				showStatus(error, false);
				return;
			default:
				return ;
		}
	}
}
