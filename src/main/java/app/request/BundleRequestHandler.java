/*
 * Turns a request Bundle into one UI action on the activity held in activityRef. The int under
 * "key_request_type" picks a case that adds a fragment, starts an intent, retitles the current web
 * fragment or posts an event through e_2.b().f(...). Some types first need a connection, and when
 * offline a retry dialog gets a callback that calls handleRequest again with the same bundle.
 * handleBundle simply forwards to handleRequest. Each case that uses the activity first checks
 * that the weak reference still holds it, and returns silently otherwise.
 */
package app.request;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.p0_2;
import androidx.fragment.app.u_2;
import androidx.lifecycle.n_2;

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
import app.search.StoreSearchFragment;
import request.AddressSearchEvent;

import eb.e_2;

import f.m_2;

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
	 * Held weakly so that this handler, which the retry lambda captures, does not keep the
	 * activity alive; get() can return null at any later point.
	 */
	private final WeakReference activityRef;

	public BundleRequestHandler(m_2 activity) {
		this.activityRef = new WeakReference(activity);
	}

	@Override
	public final void handleRequest(Bundle bundle) {
		if (bundle == null)
			return;

		// Bundle.getInt returns 0 when the key is missing, and 0 matches no case, so such a bundle
		// reaches the default branch and does nothing.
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
			// Without an activity there is no Context for the connectivity check or the dialog, so
			// the request is dropped.
			if (weak.get() == null)
				return;
			ConnectivityManager manager = (ConnectivityManager) ((Context)weak.get()).getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = manager.getActiveNetworkInfo();
			// getActiveNetworkInfo returns null when no network is active; that counts as offline,
			// as does a network that is neither connected nor connecting.
			boolean connfirmed = info != null && info.isConnectedOrConnecting();

			if (!connfirmed) {
				// The retry runs the whole method again, so the type is re-read and the
				// connectivity check repeats; each failed check shows the dialog again.
				ConnectionUtil.showRetryDialog((Context) weak.get(), () -> handleRequest(bundle));
				return;
			}
		}

		// state is passed only to the type 11 and type 15 transactions.
		n_2 state = n_2.RESUMED;
		p0_2 manager;
		u_2 fragment;
		androidx.fragment.app.a_2 transaction;

		switch (type) {
			case 1:
				bundle.getString("key_request_url");
				// store/list without an address: the store search, as a page of its own.
				if (weak.get() == null)
					return;
				manager = ((m_2) weak.get()).l();
				transaction = androidx.activity.d_2.e(manager, manager);
				transaction.f(android.R.id.content, StoreSearchFragment.newInstance(true, false, false), null, 1);
				transaction.c(null);
				transaction.e(false);
				break;

			case 2:
				if (weak.get() == null)
					return;
				manager = ((m_2)weak.get()).l();
				// Returns early when manager.D("i") is non-null; type 3 looks up the same "i"
				// string that this case passes to f.
				if (manager.D("i") != null)
					return;
				transaction = new androidx.fragment.app.a_2(manager);
				Bundle args = new Bundle();
				args.putBoolean("is_translucent", true);
				args.putString("key_message", null);
				fragment = new ProgressBarFragment();
				fragment.D0(args);
				transaction.f(android.R.id.content, fragment, "i", 1);
				transaction.e(false);
				break;

			case 3:
				if (weak.get() == null)
					return;
				manager = ((m_2)weak.get()).l();
				fragment = manager.D("i");
				if (fragment != null) {
					transaction = new androidx.fragment.app.a_2(manager);
					transaction.j(fragment);
					transaction.e(false);
				}
				fragment = manager.D("i");
				if (fragment instanceof ProgressBarFragment) {
					transaction = new androidx.fragment.app.a_2(manager);
					transaction.j(fragment);
					transaction.e(false);
				}
				break;

			case 4:
				String url4 = bundle.getString("key_request_url");
				if (weak.get() == null)
					return;
				Uri uri = Uri.parse(url4);
				// ACTION_VIEW lets the system pick a handler for the URL's scheme, so a web
				// address opens outside this app.
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
				((m_2) weak.get()).startActivity(browserIntent);
				break;

			case 5:
				if (weak.get() == null)
					return;

				// Logged-in users get a DismissEvent posted and then manager.R() called; everyone
				// else is sent back to MainActivity.
				if (AppInfoUtil.isLoggedIn((Context) weak.get())) {
					e_2.b().f(new DismissEvent());
					// Checked again after posting, since the weak reference can be cleared at any
					// moment.
					if (weak.get() == null)
						return;
					manager = (((m_2) weak.get()).l());
					manager.R();
				} else {
					AppInfoUtil.putBoolean((Context) weak.get(), "key_is_main_shown", true);
					Intent intent = new Intent((Context) weak.get(), MainActivity.class);
					// NEW_TASK together with CLEAR_TASK clears the existing task, so MainActivity
					// starts as its only activity, with key_is_main_shown already set and the
					// action "action_state_register_login".
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					intent.setAction("action_state_register_login");
					((m_2)weak.get()).startActivity(intent);
				}

				break;

			case 6:
				String title = bundle.getString("key_request_title", null);
				String url6 = bundle.getString("key_request_url");
				if (weak.get() == null)
					return;

				manager = ((m_2) weak.get()).l();
				manager.x(true);
				manager.E();

				fragment = manager.C(android.R.id.content);
				// The type of fragment in android.R.id.content decides how the title is applied;
				// any other type is ignored.
				if (fragment instanceof BaseWebFragment) {
					BaseWebFragment fragment1 = (BaseWebFragment) fragment;

					// if ready, reset the binding title and return.
					if (fragment1.loadFinished) {
						fragment1.binding.toolbar.setTitle(null);
						// Clearing loadFinished means only the first type 6 request after a
						// finished load is dropped; the next one takes the tentative-title path
						// below.
						fragment1.loadFinished = false;
						return;
					}

					// set it as tentative title.
					fragment1.titleCallbacks.put(url6, title);
					fragment1.toolbarTitle = title;
					// If fragment1.toolbar is set, the title shows at once; otherwise it reaches
					// binding.toolbar only when the web view is already on url6.
					if (fragment1.toolbar != null) {
						fragment1.toolbar.setTitle(title);
						return;
					}
					String previousUrl = fragment1.binding.webView.getUrl();
					// Example: a request for page A while the web view still shows page B changes
					// no toolbar, but the title stays stored under A. When p is non-null and its
					// key_show_toolbar is false, setupToolbar runs instead, with
					// key_left_button_mode defaulting to the string "null".
					if (previousUrl != null && previousUrl.equals(url6)) {
						if (fragment1.p != null && !fragment1.p.getBoolean("key_show_toolbar", false))
							fragment1.setupToolbar(fragment1.p.getString("key_left_button_mode", "null"));
						else
							fragment1.binding.toolbar.setTitle(title);
					}
				} else if (fragment instanceof PlainWebFragment) {
					PlainWebFragment fragment1 = (PlainWebFragment) fragment;
					String previousUrl = fragment1.binding.webView.getUrl();
					// Plain and default web fragments retitle only when their web view is on url6;
					// a null current URL never matches.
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

			case 7:
				// Type 7 uses key_transition_from_right (default false); type 8 below always
				// passes false and, unlike type 7, is not in the network-checked group.
				boolean shouldTransition = bundle.getBoolean("key_transition_from_right", false);
				String url7 = bundle.getString("key_request_url");
				if (weak.get() == null)
					return;
				p0_2 manager2 = ((m_2) weak.get()).l();
				AppUtils.showWebPageWithLeftButton(manager2, url7, shouldTransition, "close");
				break;

			case 8:
				String url8 = bundle.getString("key_request_url");
				if (weak.get() == null)
					return;
				p0_2 manager22 = ((m_2) weak.get()).l();
				AppUtils.showWebPageWithLeftButton(manager22, url8, false, "close");
				break;

			case 9:
				bundle.getString("key_request_url");
				// app/store?shopid=N: that store's detail screen, as a tap in the store list opens it.
				if (weak.get() == null)
					return;
				// Example: a URL ending in ?shopid=42 gives "42", which matches \d+, so
				// findStore(42) runs; a missing shopid or one like "4a" gives null and the request
				// ends.
				String shopId = Uri.parse(bundle.getString("key_request_url")).getQueryParameter("shopid");
				app.model2.Ticket2 store = shopId == null || !shopId.matches("\\d+") ? null : jp.co.zentevex.util.AppUtil.findStore(Integer.parseInt(shopId));
				if (store == null)
					return;
				((MainActivity) weak.get()).viewModel.setDetailShop(store);
				// The cast above requires the activity to be a MainActivity; the store is set on
				// its viewModel before showCartSummary receives the same store.
				AppUtils.showCartSummary(((m_2) weak.get()).l(), store);
				break;

			case 10:
				String url2 = bundle.getString("key_request_url");
				if (weak.get() == null)
					return;
				// ACTION_DIAL opens the dialer with the number from the URI, such as a tel: URI,
				// without placing the call.
				Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(url2));
				((m_2) weak.get()).startActivity(intent);
				break;

			case 11:
				if (weak.get() == null)
					return;
				manager = ((m_2)weak.get()).l();
				RegistrationWebFragment fragment3 = new RegistrationWebFragment();
				args = new Bundle();
				args.putBoolean("key_show_close_dialog", false);
				fragment3.D0(args);

				transaction = new androidx.fragment.app.a_2(manager);
				transaction.f(android.R.id.content, fragment3, "q", 1);
				// Types 1, 18, 20, 21 and 22 pass null to c, while type 11 passes "e0" and type 15
				// passes "n"; only these two also give f a non-null string and pass state to k.
				transaction.c("e0");
				transaction.k(fragment3, state);
				transaction.e(false);
				break;

			case 12:
				if (weak.get() == null)
					return;

				((m_2)weak.get()).l().R();
				break;

			case 13:
				// Posted without a check here; a type 13 request only gets this far after the
				// network block found the activity non-null.
				e_2.b().f(new OpenEvent());
				break;

			case 14:
				String url11 = bundle.getString("key_request_url");
				if (weak.get() == null)
					return;

				// The raw URL, possibly null, travels in the AddressSearchEvent.
				e_2.b().f(new AddressSearchEvent(url11));
				break;

			case 15:
				if (weak.get() == null)
					return;
				LoginWebFragment fragment4 = new LoginWebFragment();
				manager = ((m_2)weak.get()).l();

				transaction = new androidx.fragment.app.a_2(manager);
				transaction.f(android.R.id.content, fragment4, "n", 1);
				transaction.k(fragment4, state);
				transaction.c("n");
				transaction.e(false);
				break;

			case 16:
				if (weak.get() == null)
					return;
				e_2.b().f(new ReloadEvent());
				break;

			case 17:
				// A missing key_show_back_button means false; only a BaseWebFragment in
				// android.R.id.content receives the value.
				boolean display = bundle.getBoolean("key_show_back_button", false);
				if (weak.get() == null)
					return;

				manager = ((m_2)weak.get()).l();
				// Types 6 and 17 make the same two calls on manager before reading the fragment in
				// android.R.id.content.
				manager.x(true);
				manager.E();

				fragment = manager.C(android.R.id.content);
				if (fragment instanceof BaseWebFragment)
					((BaseWebFragment) fragment).setupNavigation(display);
				break;

			case 18:
				if (weak.get() == null)
					return;
				manager = ((m_2) weak.get()).l();
				transaction = androidx.activity.d_2.e(manager, manager);
				fragment = new TicketStoreFragment();
				transaction.f(android.R.id.content, fragment, null, 1);
				transaction.c(null);
				transaction.e(false);
				break;

			case 19:
				String url13 = bundle.getString("key_request_url");
				if (weak.get() == null)
					return;

				AppUtils.showPlainWebPage(((m_2)weak.get()).l(), url13);
				break;

			case 20:
				String url9 = bundle.getString("key_request_url");
				if (weak.get() == null)
					return;
				manager = ((m_2) weak.get()).l();
				transaction = androidx.activity.d_2.e(manager, manager);
				args = new Bundle();
				// The target URL travels as key_web_url in the fragment's arguments.
				args.putString("key_web_url", url9);
				fragment = new WebViewFragment();
				fragment.D0(args);
				transaction.f(android.R.id.content, fragment, null, 1);
				transaction.c(null);
				transaction.e(false);
				break;

			case 21:
				if (weak.get() == null)
					return;
				manager = ((m_2) weak.get()).l();
				transaction = androidx.activity.d_2.e(manager, manager);
				fragment = new FavoriteShopGuidanceFragment();
				transaction.f(android.R.id.content, fragment, null, 1);
				transaction.c(null);
				transaction.e(false);
				break;

			case 22:
				String url10 = bundle.getString("key_request_url");
				if (weak.get() == null)
					return;
				manager = ((m_2) weak.get()).l();
				transaction = androidx.activity.d_2.e(manager, manager);
				fragment = new app.home.WebViewFragment();
				args = new Bundle();
				// This is app.home.WebViewFragment, not the WebViewFragment of type 20, opened
				// with key_new_window true, no right-side transition and a "close" left button.
				args.putBoolean("key_new_window", true);
				args.putString("key_web_url", url10);
				args.putBoolean("key_transition_from_right", false);
				args.putString("key_left_button_mode", "close");
				fragment.D0(args);
				transaction.f(android.R.id.content, fragment, null, 1);
				transaction.c(null);
				transaction.e(false);
				break;

			case 23:
				// Reads key_souvenir_url rather than key_request_url; the value, possibly null, is
				// carried by the posted UrlEvent.
				String url12 = bundle.getString("key_souvenir_url");
				if (weak.get() == null)
					return;

				e_2.b().f(new UrlEvent(url12));
				break;

			case 24:
				String url14 = bundle.getString("key_request_url");
				if (weak.get() == null)
					return;

				// Same call as type 19; only type 19 is in the network-checked group.
				AppUtils.showPlainWebPage(((m_2) weak.get()).l(), url14);
				break;

			default:
				break;
		}
	}

	/** The BundleHandler entry the web screens call: runs the request. */
	@Override
	public final void handleBundle(Bundle bundle) {
		handleRequest(bundle);
	}
}
