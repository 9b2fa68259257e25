/*
 * Passes LiveData updates and a Realm transaction success on to HomeFragment; the constructor's
 * code chooses the handler. Codes 1, 2 and 5 each set one startup flag, keep the first non-empty
 * URL in pendingUrl and call checkStartupState. onSuccess sets isStarted in the same way. Code 4
 * builds the feed adapter, queues an optional popup and registers a code-7 observer on
 * loadingState. That observer pushes the ticket list into the type-41 feed items. Code 3 slides
 * the frame up for members and installs the ClickAction handlers that slide it back down.
 */
package app.home;

import android.animation.ObjectAnimator;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.menu.PhotoPopupDialog;
import jp.co.zentevex.model.Contents;
import jp.co.zentevex.model.Status;
import jp.co.zentevex.model.UserStatus;

public final class TopCallback implements Observer, io.realm.Realm.Transaction.OnSuccess {
    public final int code;
    public final HomeFragment target;

    public TopCallback(HomeFragment target,int code) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void onChanged(Object data) {
        switch (code) {
            case 0:
                Status status = (Status) data;
                HomeFragment home = target;
                // Refreshes only once both isStarted and isCreated are set. userStatus is stored
                // afterwards, so this refresh still sees the previous status.
                if (home.isStarted && home.isCreated) {
                    home.refreshSoldevanStatus();
                }
                // A null status leaves the previous userStatus in place.
                if (status != null) {
                    home.userStatus = status.getUser();
                }
                break;

            case 1:
                String url = (String) data;
                target.isCreated = true;
                String pendingUrl = target.pendingUrl;
                // An earlier non-empty pendingUrl wins. For example, if code 1 stored a URL, a
                // later URL from code 2 or 5 is dropped.
                if (pendingUrl == null || pendingUrl.isEmpty()) {
                    target.pendingUrl = url;
                }
                target.checkStartupState();
                break;

            case 2:
                String url1 = (String) data;
                target.isViewReady = true;
                String pendingUrl1 = target.pendingUrl;
                if (pendingUrl1 == null || pendingUrl1.isEmpty()) {
                    target.pendingUrl = url1;
                }
                target.checkStartupState();
                break;

            case 3: {
                Boolean completed = (Boolean) data;
                HomeFragment target = this.target;
                int toolbarHeight = target.binding.komekoFrame.getHeight();
                UserStatus userStatus = target.userStatus;
                // Non-members and a missing status leave the frame where it is and install no
                // listeners.
                if (userStatus != null && userStatus.isMember()) {
                    // Moving up by the frame's own height hides it: with a height of 120 px it
                    // ends at translationY -120, and ClickAction later animates it back to 0.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(target.binding.komekoFrame, "translationY", -toolbarHeight);
                    animator.setDuration(1000);
                    animator.start();
                    target.binding.komekoFrame.setOnClickListener(new ClickAction(target,0));
                    target.binding.closeImage.setOnClickListener(new ClickAction(target,1));
                    break;
                }
                break;
            }

            case 4:
                HomeFragment f = target;
                ArrayList o = (ArrayList) data;
                // A new TopAdapter is built only when mainViewModel.z is true, under the
                // fragment's lock, from the feed list in mainViewModel.o. The data argument itself
                // is not used.
                if (f.mainViewModel.z) {
                    synchronized (f) {
                        ArrayList feeds = (ArrayList) f.mainViewModel.o.getValue(); //ホームのフィード表示
                        f.pendingRequest = new TopAdapter(f,f, feeds, f.soldevan);
                        RecyclerView v = f.binding.homeList;
                        f.requireContext();
                        v.setLayoutManager(new LinearLayoutManager(f.requireContext()));
                        v.setAdapter(f.pendingRequest);
                    }
                }
                // A new code-7 observer is registered each time this branch runs.
                f.mainViewModel.loadingState.observe(f.getViewLifecycleOwner(),new TopCallback(f,7));
                f.isCreated = true;

                Contents contents = f.mainViewModel.contents;
                // No contents means no popup. It is queued only when no "popup" fragment is shown.
                if (contents != null && f.getChildFragmentManager().findFragmentByTag("popup") == null) {
                    Bundle args = new Bundle();
                    args.putString("link_url", contents.getLinkUrl());
                    args.putString("photo_url",contents.getPhotoUrl());
                    PhotoPopupDialog popup = new PhotoPopupDialog();
                    popup.setArguments(args);
                    FragmentManager manager = f.getChildFragmentManager();
                    // The popup goes to the fragment's event queue with its photo URL instead of
                    // being shown directly.
                    f.eventQueue.enqueue2(popup,manager,contents.getPhotoUrl());
                }
                f.checkStartupState();
                break;

            case 5:
                String url5 = (String) data;
                target.isStarted = true;
                String pendingUrl5 = target.pendingUrl;
                if (pendingUrl5 == null || pendingUrl5.isEmpty()) {
                    target.pendingUrl = url5;
                }
                target.checkStartupState();
                break;

            case 6:
                String url6 = (String) data;
                String pendingUrl6 = target.pendingUrl;
                if (pendingUrl6 == null || pendingUrl6.isEmpty()) {
                    target.pendingUrl = url6;
                }
                break;

            default:
                ArrayList list = (ArrayList) data;
                int maxRetries = HomeFragment.DEFAULT_VALUE;
                HomeFragment list7 = target;
                // A null or empty list changes nothing, not even the soldevan status.
                if (list != null && !list.isEmpty()) {
                    if (list7.binding.homeList.getAdapter() instanceof TopAdapter) {
                        TopAdapter adapter = (TopAdapter) list7.binding.homeList.getAdapter();
                        for (int i = 0; i < adapter.getItemCount(); i++) {
                            // Every type-41 item gets the same list as its extras and is redrawn
                            // on its own through notifyItemChanged.
                            if (adapter.getItemViewType(i) == 41) {
                                ((HomeFeedState) adapter.items.get(i)).extras = list;
                                adapter.notifyItemChanged(i);
                            }
                        }
                    }
                    list7.refreshSoldevanStatus();
                }
                break;
        }
    }

    /**
     * A successful Realm transaction counts as the started signal, like code 5 but without a URL.
     */
    @Override
    public final void onSuccess() {
        target.isStarted = true;
        target.checkStartupState();
    }
}
