// R8 name of androidx.fragment.app.Fragment. The big cycle's code keeps R8's names for Fragment and
// its members, because the line limit leaves no room to map every call in place; this class hands
// each R8-named member on to the real one, and calls the R8-named lifecycle hooks that the app's
// fragments override from the real callbacks.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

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

    public final p0_2 R() {
        return p0_2.of(getParentFragmentManager());
    }

    public final p0_2 O() {
        return p0_2.of(getChildFragmentManager());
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
        g0(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        f0(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = h0(inflater, container, savedInstanceState);
        return view != null ? view : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        s0();
    }

    @Override
    public void onStop() {
        t0();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        j0();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        k0();
        super.onDetach();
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

    /** onAttach under R8's name. */
    public void f0(Context context) {
        M = true;
    }

    /** onCreate under R8's name. */
    public void g0(Bundle savedInstanceState) {
        M = true;
    }

    /** onCreateView under R8's name. */
    public View h0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onStart under R8's name. */
    public void s0() {
        M = true;
    }

    /** onStop under R8's name. */
    public void t0() {
        M = true;
    }

    /** onDestroyView under R8's name. */
    public void j0() {
        M = true;
    }

    /** onDetach under R8's name. */
    public void k0() {
        M = true;
    }

    /** getViewLifecycleOwner under R8's name. */
    public final LifecycleOwner Y() {
        return getViewLifecycleOwner();
    }

    /** setEnterTransition under R8's name. */
    public final void F0(Object transition) {
        setEnterTransition(transition);
    }

    /** setExitTransition under R8's name. */
    public final void E0(Object transition) {
        setExitTransition(transition);
    }
}
