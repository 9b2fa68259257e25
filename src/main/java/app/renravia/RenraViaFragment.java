/*
 * Hosts the other-menu screen as a list. onCreateView inflates the binding, adds a custom toolbar
 * that calls back into this fragment, reads the user status from the activity-scoped
 * CartViewModel, and installs either the member adapter or the guest adapter. onViewCreated then
 * observes the same LiveData. MemberIdViewHolder reads userStatus straight from this fragment, so
 * the field has to be set before the list binds. The register-alert callbacks open the tutorial,
 * or the registration or login web page, through the activity's fragment manager.
 */
package app.renravia;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.TransitionInflater;

import app.databinding.ContainerListBinding;
import app.dialogs.RegisterAlertListener;
import app.dialogs.ToolbarListener;
import app.menu.CartViewModel;
import app.util.AppUtils;

import callback.ResultHandler;

import jp.co.zentevex.custom_view.CustomToolbar;
import jp.co.zentevex.model.Status;
import jp.co.zentevex.model.UserStatus;
import jp.co.zentevex.ua.android.R;


/**
 * メニュー（その他）表示画面
 */
public class RenraViaFragment extends Fragment implements
	ToolbarListener,
	RegisterAlertListener
{

	// データバインディング
	public ContainerListBinding binding;
	// ViewModel
	public CartViewModel viewModel;

	// ユーザーステータス
	public UserStatus userStatus;

	// アニメーション
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// スライドトランジション
		Context context = requireContext();
		TransitionInflater inflater = TransitionInflater.from(context);
		setExitTransition(inflater.inflateTransition(R.transition.slide_down));
		setEnterTransition(inflater.inflateTransition(R.transition.slide_up));
	}

	// Viewの生成
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// ビューバインディング生成
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_renravia_content_list, container, false);
		// ツールバーの生成
		Context context = requireContext();
		CustomToolbar toolbar = new CustomToolbar(context);
		String title = getString(R.string.title_my_zentevex);
		toolbar.toolbarHelper = this;
		// ツールバーのサイズを設定
		toolbar.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
		toolbar.updateToolbarWithMenu(title, false, true, "close", false);
		binding.containerLayout.addView(toolbar);
		// 初期化
		FragmentActivity activity = requireActivity();
		// Scoping the provider to the activity returns the CartViewModel shared by every fragment
		// of that activity, not a new instance for each fragment.
		ViewModelProvider viewModelProvider = new ViewModelProvider(activity);
		viewModel = viewModelProvider.get(CartViewModel.class);
		// Despite its name, errorMessage holds a Status here. When it has no value yet, userStatus
		// keeps its previous value, which is null on the first view creation.
		if (viewModel.errorMessage.getValue() != null) {
			Status status = (Status) viewModel.errorMessage.getValue();
			userStatus = status.getUser();
		}
		// Without a user status no adapter is attached, so at this point the list stays empty.
		if (userStatus != null) {
			MenuItem[] menuItems;
			// A member gets the ten-item list; anyone else gets the twelve-item guest list, which
			// adds the registration and login rows.
			if (userStatus.isMember()) {
				// 会員用メニューを設定する
				menuItems = MenuItem.memberItems(requireContext());
			} else {
				// 非会員用メニューを設定する
				menuItems = MenuItem.guestItems(requireContext());
			}
			// リストアダプタを設定
			binding.contentList.setAdapter(new MyPageAdapter(this, menuItems));
		}
		// アタッチ済みであることを確認
		requireContext();
		// requireContext throws IllegalStateException if the fragment is not attached, so both
		// calls fail fast instead of passing null to the list setup.
		Context context2 = requireContext();
		// A vertical linear layout with a divider drawn between rows.
		binding.contentList.setLayoutManager(new LinearLayoutManager(context2));
		binding.contentList.addItemDecoration(new DividerItemDecoration(context2, DividerItemDecoration.VERTICAL));
		return binding.getRoot();
	}

	// Viewの準備完了
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// The observer is bound to the view lifecycle, so it is removed on onDestroyView and a
		// recreated view registers a fresh one. The handler receives this fragment together with
		// the code 23.
		viewModel.errorMessage.observe(getViewLifecycleOwner(), new ResultHandler(23, this));
	}

	// メニューバー　戻る
	@Override
	public void onBackClick() {
		// Pops the top entry of the parent fragment manager's back stack; this removes the screen
		// only if it was added with addToBackStack.
		getParentFragmentManager().popBackStack();
	}

	// メニューバー　閉じる（何もしない）
	@Override
	public void onCloseClick() {
	}

	// メニューバー　ヘルプ表示（何もしない）
	@Override
	public void onHelpClick() {
	}

	// 今はしないボタン
	@Override
	public void onLaterClick() {
		FragmentActivity owner = requireActivity();
		AppUtils.showTutorial(owner.getSupportFragmentManager(), true);
	}

	// 会員登録画面を表示
	@Override
	public void onRegisterClick() {
		FragmentActivity owner = requireActivity();
		String url = "https://vue.cafe-app.example/app/registration/registration.html?induction=1";
		// Registration and login both open in a web view on the activity's fragment manager, not
		// on this fragment's child manager.
		AppUtils.showWebViewWithLeftButton(owner.getSupportFragmentManager(), url, false, "close");
	}

	// ログイン画面を表示
	@Override
	public void onLoginClick() {
		FragmentActivity owner = requireActivity();
		String url = "https://vue.cafe-app.example/app/authorization/login.html?induction=1";
		AppUtils.showWebViewWithLeftButton(owner.getSupportFragmentManager(), url, false, "close");
	}

}
