// R8 name of androidx.fragment.app.Fragment. The big cycle's code keeps R8's names for Fragment and
// its members, because the line limit leaves no room to map every call in place; this class hands
// each R8-named member on to the real one, and calls the R8-named lifecycle hooks that the app's
// fragments override from the real callbacks.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import f.m_2;

public class u_2 extends Fragment {

    /** mArguments under R8's name: set by D0, and read back from the real arguments on create. */
    public Bundle p;
    /** mCalled under R8's name: R8 inlined the super calls into "M = true". */
    public boolean M;
    /** The fragment's state under R8's name: 7 while resumed. */
    public int k;

    public final Context A0() {
        return requireContext();
    }

    public final m_2 y0() {
        return (m_2) requireActivity();
    }

    public final Context P() {
        return getContext();
    }

    public final FragmentActivity N() {
        return getActivity();
    }

    public final FragmentManager R() {
        return getParentFragmentManager();
    }

    public final FragmentManager O() {
        return getChildFragmentManager();
    }

    public final String W(int resId) {
        return getString(resId);
    }

    public final void D0(Bundle args) {
        setArguments(args);
        p = args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        p = getArguments();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        u0(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        k = 7;
        q0();
    }

    @Override
    public void onPause() {
        k = 6;
        o0();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        i0();
        super.onDestroy();
    }

    /** onViewCreated under R8's name. */
    public void u0(View view, Bundle savedInstanceState) {
    }

    /** onResume under R8's name. */
    public void q0() {
    }

    /** onPause under R8's name. */
    public void o0() {
    }

    /** onDestroy under R8's name. */
    public void i0() {
    }
}
