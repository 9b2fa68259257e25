package app.request;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import app.renravia.WebViewFragment;
import model.DismissEvent;
import model.NameHolder;
import model.OpenEvent;
import app.dynamite.ConnectionUtil;
import app.shop.ui.FavoriteShopGuidanceFragment;
import app.util.AppUtils;
import app.wallet.TicketStoreFragment;
import app.webview.BaseWebFragment;
import app.webview.BaseWebFragment2;
import app.webview.DefaultWebFragment;
import app.webview.PlainWebFragment;
import app.webview.RegistrationWebFragment;
import app.webview.ReloadEvent;
import app.webview.LoginWebFragment;

import org.greenrobot.eventbus.EventBus;

import request.AddressSearchEvent;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import jp.co.zentevex.MainActivity;
import jp.co.zentevex.util.AppInfoUtil;
import jp.co.zentevex.util.ProgressBarFragment;

/**
 * Dispatches request bundles by their "key_request_type" to fragment transactions, intents and events.
 */

public final class BundleRequestHandler implements BundleHandler {

	/**
	 * Weak so this handler does not keep the activity alive; every branch re-reads get() and drops
	 * the request once it has been cleared.
	 */
	private final WeakReference activityRef;

	public BundleRequestHandler(AppCompatActivity activity) {
		this.activityRef = new WeakReference(activity);
	}

	/**
	 * Runs one request per call. A null bundle is ignored, and a missing request type reads as 0
	 * and reaches the default branch.
	 */
	@Override
	public final void handleBundle(Bundle bundle) {
		if (bundle == null)
			return;

		int type = bundle.getInt("key_request_type");

		Reference weak = activityRef;
		// these request types need a network connection; when offline the request is retried through the callback
		if (type == 1
				|| type == 5
				|| type == 7
				|| type == 11
				|| type == 13
				|| type == 14)
		{
			// The connectivity check needs a Context, so with the activity gone the request is
			// dropped, not retried.
			if (weak.get() == null)
				return;
			ConnectivityManager manager = (ConnectivityManager) ((Context)weak.get()).getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = manager.getActiveNetworkInfo();
			// No active network counts as offline, while a network that is still connecting counts
			// as online.
			boolean connfirmed = info != null && info.isConnectedOrConnecting();

			if (!connfirmed) {
				// The retry re-runs the whole request with the same bundle, so connectivity is
				// checked again before anything happens.
				ConnectionUtil.showRetryDialog((Context) weak.get(), (dialog, which) -> handleBundle(bundle));
				return;
			}
		}

		// Passed with the added fragment in cases 11 and 15.
		Lifecycle.State state = Lifecycle.State.RESUMED;
		FragmentManager manager;
		Fragment fragment;
		FragmentTransaction transaction;

		switch (type) {
			case 1:
				bundle.getString("key_request_url");
				break;

			case 2:
				if (weak.get() == null)
					return;
				manager = ((AppCompatActivity)weak.get()).getSupportFragmentManager();
				// Tag "i" marks the progress overlay; if one is already present none is added, so
				// repeated requests show only one.
				if (manager.findFragmentByTag("i") != null)
					return;
				transaction = manager.beginTransaction();
				Bundle args = new Bundle();
				args.putBoolean("is_translucent", true);
				args.putString("key_message", null);
				fragment = new ProgressBarFragment();
				fragment.setArguments(args);
				transaction.add(android.R.id.content, fragment, "i");
				transaction.commit();
				break;

			case 3:
				if (weak.get() == null)
					return;
				manager = ((AppCompatActivity)weak.get()).getSupportFragmentManager();
				// Removes the fragment tagged "i" that case 2 adds. An absent tag does nothing.
				fragment = manager.findFragmentByTag("i");
				if (fragment != null) {
					transaction = manager.beginTransaction();
					transaction.remove(fragment);
					transaction.commit();
				}
				fragment = manager.findFragmentByTag("i");
				if (fragment instanceof ProgressBarFragment) {
					transaction = manager.beginTransaction();
					transaction.remove(fragment);
					transaction.commit();
				}
				break;

			case 4:
				String url4 = bundle.getString("key_request_url");
				if (weak.get() == null)
					return;
				Uri uri = Uri.parse(url4);
				// Opens the URL in whatever app handles ACTION_VIEW for it.
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
				((AppCompatActivity) weak.get()).startActivity(browserIntent);
				break;

			case 5:
				if (weak.get() == null)
					return;

				// Logged-in users get a DismissEvent and R() on the manager. Anyone else restarts
				// MainActivity with the register/login action.
				if (AppInfoUtil.isLoggedIn((Context) weak.get())) {
					EventBus.getDefault().post(new DismissEvent());
					if (weak.get() == null)
						return;
					manager = (((AppCompatActivity) weak.get()).getSupportFragmentManager());
					manager.popBackStack();
				} else {
					// Stored before MainActivity is started, so the flag is already set when it
					// runs.
					AppInfoUtil.putBoolean((Context) weak.get(), "key_is_main_shown", true);
					Intent intent = new Intent((Context) weak.get(), MainActivity.class);
					// CLEAR_TASK only takes effect together with NEW_TASK; combined, they leave
					// MainActivity alone in its task.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					intent.setAction("action_state_register_login");
					((AppCompatActivity)weak.get()).startActivity(intent);
				}

				break;

			case 6:
				// The title defaults to null when the key is absent.
				String title = bundle.getString("key_request_title", null);
				String url6 = bundle.getString("key_request_url");
				if (weak.get() == null)
					return;

				manager = ((AppCompatActivity) weak.get()).getSupportFragmentManager();
				// Case 17 runs the same x(true) and E() calls before it reads the top fragment at
				// android.R.id.content.
				manager.executePendingTransactions();

				fragment = manager.findFragmentById(android.R.id.content);
				if (fragment instanceof BaseWebFragment) {
					BaseWebFragment fragment1 = (BaseWebFragment) fragment;

					// if ready, reset the binding title and return.
					if (fragment1.loadFinished) {
						fragment1.binding.toolbar.setTitle(null);
						fragment1.loadFinished = false;
						return;
					}

					// set it as tentative title.
					fragment1.titleCallbacks.put(url6, title);
					fragment1.toolbarTitle = title;
					// When a separate toolbar is set, the title goes only there and the binding
					// toolbar is left unchanged.
					if (fragment1.toolbar != null) {
						fragment1.toolbar.setTitle(title);
						return;
					}
					String previousUrl = fragment1.binding.webView.getUrl();
					// Applied now only if the web view already shows url6; otherwise only the
					// stored entry in titleCallbacks remains.
					if (previousUrl != null && previousUrl.equals(url6)) {
						// If p is present and key_show_toolbar is false, the toolbar is rebuilt
						// from key_left_button_mode, whose default is the string "null".
						if (fragment1.getArguments() != null && !fragment1.getArguments().getBoolean("key_show_toolbar", false))
							fragment1.setupToolbar(fragment1.getArguments().getString("key_left_button_mode", "null"));
						else
							fragment1.binding.toolbar.setTitle(title);
					}
				} else if (fragment instanceof PlainWebFragment) {
					PlainWebFragment fragment1 = (PlainWebFragment) fragment;
					// These fragment types change the title only when their web view already shows
					// url6, and they store nothing otherwise.
					String previousUrl = fragment1.binding.webView.getUrl();
					if (previousUrl != null && previousUrl.equals(url6))
						fragment1.toolbar.setTitle(title);
				} else if (fragment instanceof DefaultWebFragment) {
					DefaultWebFragment fragment2 = (DefaultWebFragment) fragment;
					String previousUrl = fragment2.binding.webView.getUrl();
					if (previousUrl != null && previousUrl.equals(url6))
						fragment2.toolbar.setTitle(title);
				} else if (fragment instanceof WebViewFragment) {
					((WebViewFragment) fragment).onJsEvent(title, url6);
				} else if (fragment instanceof BaseWebFragment2) {
					((BaseWebFragment2) fragment).onJsEvent(title, url6);
				}
				break;

			// Differs from case 8 only by honouring key_transition_from_right and by requiring the
			// network check.
			case 7:
				boolean shouldTransition = bundle.getBoolean("key_transition_from_right", false);
				String url7 = bundle.getString("key_request_url");
				if (weak.get() == null)
					return;
				FragmentManager manager2 = ((AppCompatActivity) weak.get()).getSupportFragmentManager();
				AppUtils.showWebPageWithLeftButton(manager2, url7, shouldTransition, "close");
				break;

			case 8:
				String url8 = bundle.getString("key_request_url");
				if (weak.get() == null)
					return;
				FragmentManager manager22 = ((AppCompatActivity) weak.get()).getSupportFragmentManager();
				AppUtils.showWebPageWithLeftButton(manager22, url8, false, "close");
				break;

			case 9:
				bundle.getString("key_request_url");
				break;

			case 10:
				String url2 = bundle.getString("key_request_url");
				if (weak.get() == null)
					return;
				// ACTION_DIAL expects a tel: URI; the URL is passed unchanged.
				Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(url2));
				((AppCompatActivity) weak.get()).startActivity(intent);
				break;

			case 11:
				if (weak.get() == null)
					return;
				manager = ((AppCompatActivity)weak.get()).getSupportFragmentManager();
				RegistrationWebFragment fragment3 = new RegistrationWebFragment();
				args = new Bundle();
				args.putBoolean("key_show_close_dialog", false);
				fragment3.setArguments(args);

				transaction = manager.beginTransaction();
				// Tag "q" and back-stack name "e0" identify this registration screen.
				transaction.add(android.R.id.content, fragment3, "q");
				transaction.addToBackStack("e0");
				transaction.setMaxLifecycle(fragment3, state);
				transaction.commit();
				break;

			case 12:
				if (weak.get() == null)
					return;

				((AppCompatActivity)weak.get()).getSupportFragmentManager().popBackStack();
				break;

			case 13:
				// Posted without checking the activity reference.
				EventBus.getDefault().post(new OpenEvent());
				break;

			case 14:
				String url11 = bundle.getString("key_request_url");
				if (weak.get() == null)
					return;

				// The address of a store-list page, which MainActivity looks up.
				EventBus.getDefault().post(new AddressSearchEvent(url11));
				break;

			case 15:
				if (weak.get() == null)
					return;
				LoginWebFragment fragment4 = new LoginWebFragment();
				manager = ((AppCompatActivity)weak.get()).getSupportFragmentManager();

				transaction = manager.beginTransaction();
				// Here the tag and the back-stack name are both "n".
				transaction.add(android.R.id.content, fragment4, "n");
				transaction.setMaxLifecycle(fragment4, state);
				transaction.addToBackStack("n");
				transaction.commit();
				break;

			case 16:
				if (weak.get() == null)
					return;
				EventBus.getDefault().post(new ReloadEvent());
				break;

			case 17:
				boolean display = bundle.getBoolean("key_show_back_button", false);
				if (weak.get() == null)
					return;

				manager = ((AppCompatActivity)weak.get()).getSupportFragmentManager();
				manager.executePendingTransactions();

				fragment = manager.findFragmentById(android.R.id.content);
				if (fragment instanceof BaseWebFragment)
					((BaseWebFragment) fragment).setupNavigation(display);
				break;

			case 18:
				if (weak.get() == null)
					return;
				manager = ((AppCompatActivity) weak.get()).getSupportFragmentManager();
				// Cases 18, 20, 21 and 22 add untagged fragments with a back-stack entry whose
				// name is null.
				transaction = manager.beginTransaction();
				fragment = new TicketStoreFragment();
				transaction.add(android.R.id.content, fragment, null);
				transaction.addToBackStack(null);
				transaction.commit();
				break;

			case 19:
				String url13 = bundle.getString("key_request_url");
				if (weak.get() == null)
					return;

				AppUtils.showPlainWebPage(((AppCompatActivity)weak.get()).getSupportFragmentManager(), url13);
				break;

			case 20:
				String url9 = bundle.getString("key_request_url");
				if (weak.get() == null)
					return;
				manager = ((AppCompatActivity) weak.get()).getSupportFragmentManager();
				transaction = manager.beginTransaction();
				args = new Bundle();
				args.putString("key_web_url", url9);
				fragment = new WebViewFragment();
				fragment.setArguments(args);
				transaction.add(android.R.id.content, fragment, null);
				transaction.addToBackStack(null);
				transaction.commit();
				break;

			case 21:
				if (weak.get() == null)
					return;
				manager = ((AppCompatActivity) weak.get()).getSupportFragmentManager();
				transaction = manager.beginTransaction();
				fragment = new FavoriteShopGuidanceFragment();
				transaction.add(android.R.id.content, fragment, null);
				transaction.addToBackStack(null);
				transaction.commit();
				break;

			case 22:
				String url10 = bundle.getString("key_request_url");
				if (weak.get() == null)
					return;
				manager = ((AppCompatActivity) weak.get()).getSupportFragmentManager();
				transaction = manager.beginTransaction();
				// This is app.home.WebViewFragment, not the app.browser one that case 20 uses.
				fragment = new app.home.WebViewFragment();
				args = new Bundle();
				args.putBoolean("key_new_window", true);
				args.putString("key_web_url", url10);
				args.putBoolean("key_transition_from_right", false);
				args.putString("key_left_button_mode", "close");
				fragment.setArguments(args);
				transaction.add(android.R.id.content, fragment, null);
				transaction.addToBackStack(null);
				transaction.commit();
				break;

			case 23:
				// Reads key_souvenir_url, not key_request_url like the other URL cases.
				String url12 = bundle.getString("key_souvenir_url");
				if (weak.get() == null)
					return;

				// The souvenir file, which MainActivity downloads.
				EventBus.getDefault().post(new UrlEvent(url12));
				break;

			case 24:
				String url14 = bundle.getString("key_request_url");
				if (weak.get() == null)
					return;

				// Same as case 19.
				AppUtils.showPlainWebPage(((AppCompatActivity) weak.get()).getSupportFragmentManager(), url14);
				break;

			// Unknown types, including 0 from a missing key, are ignored.
			default:
				break;
		}
	}
}
