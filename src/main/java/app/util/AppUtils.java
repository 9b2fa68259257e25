/*
 * Gathers static helpers of several unrelated kinds. The screen helpers each build an argument
 * bundle, create one fragment and run the same transaction calls against android.R.id.content; the
 * FragmentManager overloads at the end wrap the manager with p0_2.of and forward to them. The
 * theme checks read styled attributes and throw IllegalArgumentException when a required theme
 * attribute is absent. The reflection helpers call one another: getExpectedType uses getSupertype
 * to find the generic form of a supertype, then resolveType substitutes its type variables against
 * a concrete class. The rest covers a dependency-order check for components that throws on cycles,
 * one-time map renderer setup guarded by a static flag, and resuming a coroutine task.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.fragment.app.p0_2;
import androidx.fragment.app.u_2;
import savedstate.LegacySavedStateHandleController$tryToAddRecreator$1;
import androidx.lifecycle.SavedStateHandleController;
import androidx.lifecycle.n_2;
import androidx.lifecycle.s0_2;

import app.brandselect.BrandSelectFragment;
import app.brandselect.StoreSearchFragment;
import app.fragment.actions.StoreDetailFragment;
import app.model2.Ticket2;
import app.order.MenuTypeFragment;
import app.order.PaymentFragment;
import app.shop.ui.AuthWebViewFragment;
import app.ticket.WebViewFragment;
import app.webview.BaseWebFragment;
import app.webview.PlainWebFragment;
import components.Component;
import components.ComponentNode;
import components.Dep;
import components.Dependency;
import components.DependencyCycleException;
import continuation.Continuation;
import continuation.CoroutineContext;
import coroutines.DispatchedTask;
import coroutines.Empty;
import dynamic.BinderWrapper;
import gms.ServicesNotAvailableException;
import soldevan.ui.SoldevanFragment;
import maps.CameraUpdateFactoryDelegate;
import maps.MapsCreator;
import mapsinternal.BitmapDescriptorDelegate;
import mapsinternal.ParcelHelper;
import markers.Symbol;
import material.Styleable;
import platform.PlatformSupport;
import savedstate.StateRegistry;
import support.LifecycleSupport;
import tutorial.TutorialFragment;
import types.GenericArrayTypeImpl;
import types.ParameterizedTypeImpl;
import types.WildcardTypeImpl;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

import jp.co.zentevex.MainActivity;
import jp.co.zentevex.ua.android.R;

/**
 * Holds only static members; being abstract, it cannot be created directly, so everything is
 * reached through the class name.
 */
public abstract class AppUtils {
    /**
     * Each entry is a scheme plus host with no trailing path. WEB_URL_PREFIXES refers to this same
     * array object, so writing an element through either name changes what both see.
     */
    public static final String[] allowedUrls = {"https://vue.cafe.example", "https://eu.cafe.example", "https://idp.cafe.example", "https://partner.example", "https://stbfep.sps-system.com", "https://centinelapistag.cardinalcommerce.com"};
    /**
     * Within this class, this is set only inside the synchronized initializeRenderer, and only
     * after both map delegates are in place. Once it is true, later calls return 0 without
     * contacting the creator again.
     */
    public static boolean rendererInitialized;
    /**
     * Starts as LEGACY and becomes LATEST only when remote transaction 9 answers 2. A failed
     * remote call leaves the current value in place.
     */
    public static Renderer rendererType = Renderer.LEGACY;
    /**
     * Shared zero-length array; resolveType uses it as the lower bounds of a rebuilt upper-bounded
     * wildcard, so no new empty array is allocated each time.
     */
    public static final Type[] EMPTY_TYPES = new Type[0];
    /**
     * Named marker constant; being static final, it is a single shared instance for the life of
     * the class.
     */
    public static final Symbol CONDITION_FALSE = new Symbol("CONDITION_FALSE");
    /**
     * A one-attribute array for checkThemeStyle, which requires every listed attribute to have a
     * value in the theme. This one backs the Theme.AppCompat check that checkThemeAttributes runs
     * on every call.
     */
    public static final int[] colorPrimaryAttrs = {R.attr.colorPrimary};
    /**
     * Backs the Theme.MaterialComponents check, which checkThemeAttributes runs only when
     * enforcement is on and the theme is not flagged as a Material theme.
     */
    public static final int[] colorPrimaryVariantAttrs = {R.attr.colorPrimaryVariant};
    /**
     * Further named markers, each one shared instance created when the class loads.
     */
    public static final Symbol COMPLETING_ALREADY = new Symbol("COMPLETING_ALREADY");
    public static final Symbol COMPLETING_WAITING_CHILDREN = new Symbol("COMPLETING_WAITING_CHILDREN");
    public static final Symbol COMPLETING_RETRY = new Symbol("COMPLETING_RETRY");
    public static final Symbol TOO_LATE_TO_CANCEL = new Symbol("TOO_LATE_TO_CANCEL");
    public static final Symbol SEALED = new Symbol("SEALED");
    /**
     * Final and without an initializer here, so the static block below must assign it exactly
     * once.
     */
    public static final Empty EMPTY_ACTIVE;

    static {
        new Empty(false);
        EMPTY_ACTIVE = new Empty(true);
    }

    /**
     * Puts the fixed payment-method page URL under key_web_url and opens a PaymentFragment with
     * it. Unlike most helpers here, the transaction is constructed directly from the manager
     * rather than through androidx.activity.d_2.e. The fragment receives its bundle through D0
     * before any transaction call runs.
     */
    public static void showPaymentMethodPage(p0_2 fragmentManager) {
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        int defaultZero = PaymentFragment.DEFAULT_ZERO;
        Bundle bundle = new Bundle();
        bundle.putString("key_web_url", "https://vue.cafe.example/app/payment/payment-method.html");
        u_2 paymentFragment = new PaymentFragment();
        paymentFragment.D0(bundle);
        transaction.f(android.R.id.content, paymentFragment, null, 1);
        transaction.c(null);
        transaction.e(false);
    }

    /**
     * Opens StoreDetailFragment for the ticket's store; ticket must be non-null because its fields
     * are read directly. The distance is scaled and rounded to one decimal: 1234 gives 12.34,
     * which rounds to 12, and 12 / 10.0 gives 1.2. Likewise 1250 gives 12.5, which rounds to 13
     * and then to 1.3. The last argument is always -1.
     */
    public static void showCartSummary(p0_2 fragmentManager, Ticket2 ticket) {
        androidx.fragment.app.a_2 transaction = androidx.activity.d_2.e(fragmentManager, fragmentManager);
        transaction.f(android.R.id.content, StoreDetailFragment.newInstance(ticket.getStoreId(), ticket.getStoreName(), Math.round(ticket.distance / 100.0) / 10.0, -1), null, 1);
        transaction.c(null);
        transaction.e(false);
    }

    /**
     * titleResId is stored as a plain int under toolbar_title, so the caller must pass a string
     * resource id rather than text. The two flags travel unchanged under their own keys.
     */
    public static void showShopReselect(p0_2 fragmentManager, int titleResId, boolean alreadyShowReselectDialog, boolean useSelectedBrand) {
        androidx.fragment.app.a_2 transaction = androidx.activity.d_2.e(fragmentManager, fragmentManager);
        int defaultIndex = StoreSearchFragment.DEFAULT_INDEX;
        Bundle bundle = new Bundle();
        bundle.putInt("toolbar_title", titleResId);
        bundle.putBoolean("already_show_reselect_dialog", alreadyShowReselectDialog);
        bundle.putBoolean("use_selected_brand", useSelectedBrand);
        u_2 storeSearchFragment = new StoreSearchFragment();
        storeSearchFragment.D0(bundle);
        transaction.f(android.R.id.content, storeSearchFragment, null, 1);
        transaction.c(null);
        transaction.e(false);
    }

    /**
     * The page URL is the ticket-buying page with ?shopid= followed by the decimal id. For
     * example, 42 gives shopid=42 and -5 gives shopid=-5; no range check is made.
     */
    public static void showTicketBuying(p0_2 fragmentManager, int shopId) {
        androidx.fragment.app.a_2 transaction = androidx.activity.d_2.e(fragmentManager, fragmentManager);
        int defaultKey = WebViewFragment.DEFAULT_KEY;
        Bundle bundle = new Bundle();
        bundle.putString("key_web_url", "https://vue.cafe.example/app/wallet/ticket-buying.html?shopid=" + shopId);
        u_2 webViewFragment = new WebViewFragment();
        webViewFragment.D0(bundle);
        transaction.f(android.R.id.content, webViewFragment, null, 1);
        transaction.c(null);
        transaction.e(false);
    }

    /**
     * The bundle and fragment are built before the transaction exists. The third argument to f is
     * tag_tutorial_fragment, where the web-window helpers pass e0 and the others pass null.
     */
    public static void showTutorial(p0_2 fragmentManager, boolean fromAppSettings) {
        int defaultState = TutorialFragment.DEFAULT_STATE;
        Bundle bundle = new Bundle();
        bundle.putBoolean("from_app_settings", fromAppSettings);
        u_2 fragment = new TutorialFragment();
        fragment.D0(bundle);
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.f(android.R.id.content, fragment, "tag_tutorial_fragment", 1);
        transaction.c(null);
        transaction.e(false);
    }

    public static String getTypeName(Type type) {
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }

    /**
     * The identity check keeps a throwable from being recorded as suppressed by itself, which
     * Throwable.addSuppressed rejects with IllegalArgumentException.
     */
    public static final void addSuppressedException(Throwable throwable, Throwable exception) {
        if (throwable != exception) {
            PlatformSupport.IMPLEMENTATION.addSuppressed(throwable, exception);
        }
    }

    /**
     * Looks up the view model's saved-state controller under androidx.lifecycle.savedstate.vm.tag;
     * a null tag map counts as no controller. Nothing happens when no controller is present or it
     * is already attached. Otherwise the controller is attached to registry.real. lifecycle must
     * be an androidx.lifecycle.u_2, or the cast to read its state throws ClassCastException.
     */
    public static void attachSavedStateController(s0_2 viewModel, StateRegistry registry, LifecycleSupport lifecycle) {
        Object tag;
        HashMap map = viewModel.a;
        if (map == null) {
            tag = null;
        } else {
            // The read holds the map's own monitor, so it does not interleave with other code that
            // locks the same map.
            synchronized (map) {
                tag = viewModel.a.get("androidx.lifecycle.savedstate.vm.tag");
            }
        }
        SavedStateHandleController savedStateHandleController = (SavedStateHandleController) tag;
        if (savedStateHandleController == null || savedStateHandleController.isAttached()) {
            return;
        }
        savedStateHandleController.attachToLifecycle(registry.real, lifecycle);
        n_2 currentState = ((androidx.lifecycle.u_2) lifecycle).j;
        // When the state is INITIALIZED or a(STARTED) holds, runOnNextRecreation runs at once. Any
        // other state defers the registry work to an observer added to the lifecycle.
        if (currentState != n_2.INITIALIZED && !currentState.a(n_2.STARTED)) {
            lifecycle.addObserver(new LegacySavedStateHandleController$tryToAddRecreator$1(lifecycle, registry));
        } else {
            registry.runOnNextRecreation();
        }
    }

    /**
     * Returns a plain non-array Class unchanged. An array class becomes a GenericArrayTypeImpl
     * around its canonicalized component, so String[][] becomes
     * GenericArrayTypeImpl(GenericArrayTypeImpl(String.class)). Parameterized, generic-array and
     * wildcard types are rebuilt as the matching Impl class from the same parts; type variables
     * and any other kind pass through as is.
     */
    public static Type canonicalize(Type type) {
        if (type instanceof Class) {
            Class cls = (Class) type;
            return cls.isArray() ? new GenericArrayTypeImpl(canonicalize(cls.getComponentType())) : cls;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            return new ParameterizedTypeImpl(parameterizedType.getOwnerType(), parameterizedType.getRawType(), parameterizedType.getActualTypeArguments());
        }
        if (type instanceof GenericArrayType) {
            return new GenericArrayTypeImpl(((GenericArrayType) type).getGenericComponentType());
        }
        if (type instanceof WildcardType) {
            WildcardType wildcardType = (WildcardType) type;
            return new WildcardTypeImpl(wildcardType.getUpperBounds(), wildcardType.getLowerBounds());
        }
        return type;
    }

    /**
     * Passes false to com.bumptech.glide.d_2.f only for a primitive Class such as int.class. Any
     * other Type, including int[].class or a parameterized type, passes true.
     */
    public static void checkNotPrimitive(Type type) {
        com.bumptech.glide.d_2.f(!(type instanceof Class) || !((Class) type).isPrimitive());
    }

    /**
     * Reads the enforcement flag at index 1 and recycles the array before resolving any theme
     * attribute. The Material check runs only when that flag is set, but the AppCompat check on
     * colorPrimary runs on every call. Either check can throw IllegalArgumentException.
     */
    public static void checkThemeAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        boolean isMaterialTheme;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.THEME_ENFORCEMENT, defStyleAttr, defStyleRes);
        boolean enforceMaterialTheme = typedArray.getBoolean(1, false);
        typedArray.recycle();
        if (enforceMaterialTheme) {
            TypedValue typedValue = new TypedValue();
            // The theme counts as not Material when isMaterialTheme does not resolve, or when it
            // resolves with type 18 and data 0. Any other resolution counts as Material, and the
            // colorPrimaryVariant check is then skipped.
            if (!context.getTheme().resolveAttribute(R.attr.isMaterialTheme, typedValue, true) || (typedValue.type == 18 && typedValue.data == 0)) {
                isMaterialTheme = false;
            } else {
                isMaterialTheme = true;
            }
            if (!isMaterialTheme) {
                checkThemeStyle(context, colorPrimaryVariantAttrs, "Theme.MaterialComponents");
            }
        }
        checkThemeStyle(context, colorPrimaryAttrs, "Theme.AppCompat");
    }

    /**
     * Returns quietly when the flag at index 2 is unset. The varargs are indexes into
     * styleableRes, not resource ids. For example, with {5, 7}, if index 7 has no resource the
     * loop stops there and the call throws. With no indexes given, index 0 of the enforcement
     * array must hold a resource instead. Both arrays are recycled before the exception is thrown.
     */
    public static void checkTextAppearance(Context context, AttributeSet attrs, int[] styleableRes, int defStyleAttr, int defStyleRes, int... textAppearanceResIds) {
        boolean validTextAppearance;
        TypedArray themeArray = context.obtainStyledAttributes(attrs, Styleable.THEME_ENFORCEMENT, defStyleAttr, defStyleRes);
        if (!themeArray.getBoolean(2, false)) {
            themeArray.recycle();
            return;
        }
        if (textAppearanceResIds.length != 0) {
            TypedArray componentArray = context.obtainStyledAttributes(attrs, styleableRes, defStyleAttr, defStyleRes);
            validTextAppearance = true;
            for (int resId : textAppearanceResIds) {
                if (componentArray.getResourceId(resId, -1) == -1) {
                    validTextAppearance = false;
                    break;
                }
            }
            componentArray.recycle();
        } else {
            validTextAppearance = themeArray.getResourceId(0, -1) != -1;
        }
        themeArray.recycle();
        if (!validTextAppearance) {
            throw new IllegalArgumentException("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).");
        }
    }

    /**
     * Resolves the given attributes against the context's theme and stops at the first index
     * without a value. An empty array therefore passes. The TypedArray is recycled on both paths
     * before any exception is thrown.
     */
    public static void checkThemeStyle(Context context, int[] styleableRes, String parentThemeName) {
        boolean hasAllValues;
        TypedArray typedArray = context.obtainStyledAttributes(styleableRes);
        int index = 0;
        while (true) {
            if (index < styleableRes.length) {
                if (!typedArray.hasValue(index)) {
                    typedArray.recycle();
                    hasAllValues = false;
                    break;
                }
                index++;
            } else {
                typedArray.recycle();
                hasAllValues = true;
                break;
            }
        }
        if (!hasAllValues) {
            throw new IllegalArgumentException(androidx.activity.d_2.l("The style on this component requires your app theme to be ", parentThemeName, " (or a descendant)."));
        }
    }

    /**
     * Only checks the components and returns nothing. It indexes providers, links each node to the
     * nodes it depends on, and then peels off nodes that nothing still depends on. If fewer nodes
     * are peeled than there are components, it throws DependencyCycleException with the nodes left
     * holding both dependents and dependencies. For example, if A depends on B and B on A, neither
     * is ever a root, the count stays 0 against 2, and both are reported.
     */
    public static void toSortedNodes(ArrayList components) {
        HashMap map = new HashMap<>(components.size());
        Iterator iterator = components.iterator();
        int sortedCount = 0;
        while (iterator.hasNext()) {
            Component component = (Component) iterator.next();
            // One node per component, shared across every interface the component provides, so
            // edges found through any interface meet on the same node.
            ComponentNode node = new ComponentNode(component);
            for (Class anInterface : (Set<Class>) component.providedInterfaces) {
                // type 0 marks a single provider; any other value lets several components provide
                // the same interface as a set.
                boolean isSet = !(component.type == 0);
                Dep dep = new Dep(anInterface, isSet);
                if (!map.containsKey(dep)) {
                    map.put(dep, new HashSet<>());
                }
                Set nodes = (Set) map.get(dep);
                // A second provider of the same single-provider key throws. For example, two
                // type-0 components both offering Foo fail with the message naming Foo. Set keys
                // accept any number of providers.
                if (!nodes.isEmpty() && !isSet) {
                    String message = String.format("Multiple components provide %s.", anInterface);
                    throw new IllegalArgumentException(message);
                }
                nodes.add(node);
            }
        }
        // link each node to the nodes providing its direct dependencies
        for (Set<ComponentNode> nodes : (Collection<Set<ComponentNode>>) map.values()) {
            for (ComponentNode node : nodes) {
                for (Dependency dependency : (Set<Dependency>) node.component.dependencies) {
                    // Dependencies with a nonzero injection value are left unlinked, so they
                    // neither delay a node's removal nor count toward a cycle.
                    if (dependency.injection != 0) {
                        continue;
                    }
                    // Type 2 looks up the set-provider key; every other type looks up the
                    // single-provider key.
                    boolean isSet = dependency.type == 2;
                    Set providers = (Set) map.get(new Dep(dependency.anInterface, isSet));
                    // A dependency no component provides is skipped here and raises no error.
                    if (providers == null) {
                        continue;
                    }
                    for (ComponentNode provider : (Set<ComponentNode>) providers) {
                        node.dependencies.add(provider);
                        provider.dependents.add(node);
                    }
                }
            }
        }
        // The HashSet collapses the per-key sets, so a node listed under several interfaces is
        // counted once.
        HashSet allNodes = new HashSet<>();
        for (Set nodes : (Collection<Set>) map.values()) {
            allNodes.addAll(nodes);
        }
        HashSet roots = new HashSet<>();
        for (ComponentNode node : (HashSet<ComponentNode>) allNodes) {
            // Roots start as nodes with no dependents. Removing a root drops it from each
            // dependency's dependents, and a dependency whose dependents empty out becomes a root
            // in turn.
            if (node.dependents.isEmpty()) {
                roots.add(node);
            }
        }
        // repeatedly remove nodes that nothing depends on; leftovers form a cycle
        while (!roots.isEmpty()) {
            ComponentNode node = (ComponentNode) roots.iterator().next();
            roots.remove(node);
            sortedCount++;
            for (ComponentNode dependency : (HashSet<ComponentNode>) node.dependencies) {
                dependency.dependents.remove(node);
                if (dependency.dependents.isEmpty()) {
                    roots.add(dependency);
                }
            }
        }
        if (sortedCount == components.size()) {
            return;
        }
        ArrayList cyclicComponents = new ArrayList<>();
        for (ComponentNode node : (HashSet<ComponentNode>) allNodes) {
            // Nodes already peeled have empty dependents, so only nodes still caught in or behind
            // a cycle, with edges on both sides, are reported.
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                cyclicComponents.add(node.component);
            }
        }
        throw new DependencyCycleException(cyclicComponents);
    }

    /**
     * Compares types by structure, so two different implementations of the same type match.
     * Parameterized types need equal owners (both null counts as equal), equal raw types and
     * Arrays.equals on their arguments; the arguments are compared with equals, not by recursing
     * into this method. Generic arrays recurse on their component types. Type variables match when
     * they share the same declaring object by identity and the same name. Any mix of kinds gives
     * false.
     */
    public static boolean isSameType(Type type, Type type2) {
        if (type == type2) {
            return true;
        }
        if (type instanceof Class) {
            return type.equals(type2);
        }
        if (type instanceof ParameterizedType) {
            if (!(type2 instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType parameterizedType = (ParameterizedType) type;
            ParameterizedType parameterizedType2 = (ParameterizedType) type2;
            Type ownerType = parameterizedType.getOwnerType();
            Type ownerType2 = parameterizedType2.getOwnerType();
            return (ownerType == ownerType2 || (ownerType != null && ownerType.equals(ownerType2))) && parameterizedType.getRawType().equals(parameterizedType2.getRawType()) && Arrays.equals(parameterizedType.getActualTypeArguments(), parameterizedType2.getActualTypeArguments());
        }
        if (type instanceof GenericArrayType) {
            if (!(type2 instanceof GenericArrayType)) {
                return false;
            }
            return isSameType(((GenericArrayType) type).getGenericComponentType(), ((GenericArrayType) type2).getGenericComponentType());
        }
        if (type instanceof WildcardType) {
            if (!(type2 instanceof WildcardType)) {
                return false;
            }
            WildcardType wildcardType = (WildcardType) type;
            WildcardType wildcardType2 = (WildcardType) type2;
            return Arrays.equals(wildcardType.getUpperBounds(), wildcardType2.getUpperBounds()) && Arrays.equals(wildcardType.getLowerBounds(), wildcardType2.getLowerBounds());
        }
        if (!(type instanceof TypeVariable) || !(type2 instanceof TypeVariable)) {
            return false;
        }
        TypeVariable typeVariable = (TypeVariable) type;
        TypeVariable typeVariable2 = (TypeVariable) type2;
        return typeVariable.getGenericDeclaration() == typeVariable2.getGenericDeclaration() && typeVariable.getName().equals(typeVariable2.getName());
    }

    /**
     * Returns the generic form under which context reaches supertype, or type itself when they are
     * equal. For example, with context ArrayList and supertype Collection, ArrayList's interface
     * List extends Collection, so the search recurses into List and returns Collection<E>, where E
     * is List's own variable. resolveType later resolves that E. When nothing matches, the raw
     * supertype class is returned.
     */
    public static Type getSupertype(Type type, Class context, Class supertype) {
        Class superclass;
        if (supertype == context) {
            return type;
        }
        // Direct interfaces are tried first, in declaration order; the first one equal to or
        // extending supertype decides the result.
        if (supertype.isInterface()) {
            Class[] interfaces = context.getInterfaces();
            int length = interfaces.length;
            for (int i = 0; i < length; i++) {
                Class cls = interfaces[i];
                if (cls == supertype) {
                    return context.getGenericInterfaces()[i];
                }
                if (supertype.isAssignableFrom(cls)) {
                    return getSupertype(context.getGenericInterfaces()[i], interfaces[i], supertype);
                }
            }
        }
        // Walks the superclass chain up to Object; interfaces are skipped because their superclass
        // is null.
        if (!context.isInterface()) {
            while (context != Object.class) {
                superclass = context.getSuperclass();
                if (superclass == supertype) {
                    return context.getGenericSuperclass();
                }
                if (supertype.isAssignableFrom(superclass)) {
                    return getSupertype(context.getGenericSuperclass(), superclass, supertype);
                }
                context = superclass;
            }
        }
        return supertype;
    }

    /**
     * Maps a Type to the class that erases it. Type variables always give Object.class, whatever
     * their bounds. A wildcard uses its first upper bound, so ? extends Number gives Number. A
     * generic array such as List<String>[] gives List[].class, obtained by creating a zero-length
     * array of the raw component. A null or unknown kind throws IllegalArgumentException, naming
     * null for a null input.
     */
    public static Class getRawClass(Type type) {
        Type rawType;
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            rawType = ((ParameterizedType) type).getRawType();
            com.bumptech.glide.d_2.f(rawType instanceof Class);
            return (Class) rawType;
        }
        if (type instanceof GenericArrayType) {
            return Array.newInstance((Class<?>) getRawClass(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            return Object.class;
        }
        if (type instanceof WildcardType) {
            return getRawClass(((WildcardType) type).getUpperBounds()[0]);
        }
        String name = type == null ? "null" : type.getClass().getName();
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + name);
    }

    /**
     * A wildcard is first replaced by its first upper bound. Trace with context ArrayList,
     * superclass Collection and type ArrayList<String>. getSupertype gives Collection<E of List>.
     * resolveType maps E of List through List<E of ArrayList> to E of ArrayList, then through
     * ArrayList<String> to String. The result is Collection<String>. The value passed to d_2.f is
     * whether superclass is assignable from context. Each call starts with a fresh visited set.
     */
    public static Type getExpectedType(Type type, Class context, Class superclass) {
        if (type instanceof WildcardType) {
            type = ((WildcardType) type).getUpperBounds()[0];
        }
        com.bumptech.glide.d_2.f(superclass.isAssignableFrom(context));
        return resolveType(type, context, getSupertype(type, context, superclass), new HashSet());
    }

    /**
     * Synchronized on the class, so concurrent first calls cannot both install delegates. A null
     * activity throws NullPointerException. The first successful call returns 0 and sets
     * rendererInitialized; later calls return 0 at once. The code of a
     * ServicesNotAvailableException is returned and leaves the flag false, so a later call tries
     * again. A RemoteException while fetching delegates is rethrown wrapped in
     * androidx.fragment.app.s_2, also with the flag still false.
     */
    public static synchronized int initializeRenderer(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("Context is null");
        }
        "preferredRenderer: ".concat("null");
        if (rendererInitialized) {
            return 0;
        }
        MapsCreator creator;
        try {
            creator = io.realm.f_2.n0(activity);
        } catch (ServicesNotAvailableException e) {
            return e.errorCode;
        }
        try {
            CameraUpdateFactoryDelegate cameraDelegate = creator.newCameraUpdateFactoryDelegate();
            LifecycleSupport.checkNotNull(cameraDelegate);
            io.realm.f_2.f = cameraDelegate;
            BitmapDescriptorDelegate bitmapDelegate = creator.newBitmapDescriptorFactoryDelegate();
            // The bitmap delegate is stored only when none is held yet, so an earlier value is
            // never replaced. The camera delegate above is written on every pass that reaches it.
            if (com.bumptech.glide.d_2.n == null) {
                LifecycleSupport.checkNotNullWithMessage(bitmapDelegate, "delegate must not be null");
                com.bumptech.glide.d_2.n = bitmapDelegate;
            }
        } catch (RemoteException e) {
            throw new androidx.fragment.app.s_2(e);
        }
        // Set before the renderer exchange, so a failure in transaction 9 or 10 still counts as
        // initialized and is not retried.
        rendererInitialized = true;
        try {
            // The reply is read and recycled before anything else. Only an answer of 2 switches
            // rendererType; any other value leaves it as it is.
            Parcel reply = creator.transactAndReadException(creator.obtainAndWriteInterfaceToken(), 9);
            int rendererVersion = reply.readInt();
            reply.recycle();
            if (rendererVersion == 2) {
                rendererType = Renderer.LATEST;
            }
            BinderWrapper wrapper = new BinderWrapper(activity);
            Parcel data = creator.obtainAndWriteInterfaceToken();
            ParcelHelper.writeStrongBinder(data, wrapper);
            data.writeInt(0);
            creator.transactAndReadExceptionReturnVoid(data, 10);
        } catch (RemoteException ignored) {
            // keep the current renderer when the remote call fails
        }
        "loadedRenderer: ".concat(String.valueOf(rendererType));
        return 0;
    }

    /**
     * Runs the theme check, then the text appearance check, and only then obtains the attributes,
     * so a failing check throws before any TypedArray is created. The caller owns the returned
     * TypedArray and must recycle it.
     */
    public static TypedArray obtainCheckedStyledAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes, int... textAppearanceResIds) {
        checkThemeAttributes(context, set, defStyleAttr, defStyleRes);
        checkTextAppearance(context, set, attrs, defStyleAttr, defStyleRes, textAppearanceResIds);
        return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The string is parsed with Uri.parse and sent as an ACTION_VIEW intent. startActivity throws
     * ActivityNotFoundException when no app handles the URI.
     */
    public static void openUrlInBrowser(androidx.fragment.app.y_2 activity, String url) {
        Uri uri = Uri.parse(url);
        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
    }

    /**
     * Substitutes type variables in toResolve with the arguments that type, a generic form of
     * context, supplies. Arrays, parameterized types and wildcards are rebuilt only when some part
     * changes; otherwise the same object comes back, and the recursive calls rely on that identity
     * test. visitedTypeVariables is shared across the recursion and is only added to, never
     * cleared.
     */
    public static Type resolveType(Type type, Class context, Type toResolve, HashSet visitedTypeVariables) {
        Class superclass;
        while (toResolve instanceof TypeVariable) {
            TypeVariable typeVariable = (TypeVariable) toResolve;
            // A variable seen before is returned unresolved, which ends recursion through
            // variables that lead back to themselves.
            if (visitedTypeVariables.contains(typeVariable)) {
                return toResolve;
            }
            visitedTypeVariables.add(typeVariable);
            GenericDeclaration genericDeclaration = typeVariable.getGenericDeclaration();
            // Variables declared by a method or constructor have no class to look up and stay
            // unresolved.
            if (genericDeclaration instanceof Class) {
                superclass = (Class) genericDeclaration;
            } else {
                superclass = null;
            }
            // substitute the variable with the argument the supertype declares for it
            resolved: {
                if (superclass != null) {
                    Type supertype = getSupertype(type, context, superclass);
                    // When the supertype is not parameterized, for example a raw use, no argument
                    // exists and the variable is kept.
                    if (supertype instanceof ParameterizedType) {
                        TypeVariable[] typeParameters = superclass.getTypeParameters();
                        int length = typeParameters.length;
                        for (int i = 0; i < length; i++) {
                            if (typeVariable.equals(typeParameters[i])) {
                                toResolve = ((ParameterizedType) supertype).getActualTypeArguments()[i];
                                break resolved;
                            }
                        }
                        // Reached only when the variable is not among its declaring class's
                        // parameters; the search by equals found no slot.
                        throw new NoSuchElementException();
                    }
                }
                toResolve = typeVariable;
            }
            // An unchanged variable is returned. A substitute that is itself a variable, such as E
            // of List becoming E of ArrayList, goes around the loop again.
            if (toResolve == typeVariable) {
                return toResolve;
            }
        }
        if (toResolve instanceof Class) {
            Class cls = (Class) toResolve;
            toResolve = cls;
            // An array class is rebuilt only if its component resolves to something else; a plain
            // class returns unchanged.
            if (cls.isArray()) {
                Class componentType = cls.getComponentType();
                Type resolvedComponentType = resolveType(type, context, componentType, visitedTypeVariables);
                return componentType != resolvedComponentType ? new GenericArrayTypeImpl(resolvedComponentType) : toResolve;
            }
        }
        if (toResolve instanceof GenericArrayType) {
            GenericArrayType genericArrayType = (GenericArrayType) toResolve;
            Type genericComponentType = genericArrayType.getGenericComponentType();
            Type resolvedComponentType = resolveType(type, context, genericComponentType, visitedTypeVariables);
            return genericComponentType != resolvedComponentType ? new GenericArrayTypeImpl(resolvedComponentType) : genericArrayType;
        }
        if (toResolve instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) toResolve;
            Type ownerType = parameterizedType.getOwnerType();
            Type resolvedOwnerType = resolveType(type, context, ownerType, visitedTypeVariables);
            boolean changed = resolvedOwnerType != ownerType;
            Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
            int argumentCount = actualTypeArguments.length;
            for (int i = 0; i < argumentCount; i++) {
                Type resolvedArgument = resolveType(type, context, actualTypeArguments[i], visitedTypeVariables);
                if (resolvedArgument != actualTypeArguments[i]) {
                    if (!changed) {
                        // The argument array is copied before its first write, so an unchanged
                        // parameterized type is returned as the same object.
                        actualTypeArguments = (Type[]) actualTypeArguments.clone();
                        changed = true;
                    }
                    actualTypeArguments[i] = resolvedArgument;
                }
            }
            if (changed) {
                return new ParameterizedTypeImpl(resolvedOwnerType, parameterizedType.getRawType(), actualTypeArguments);
            }
            return parameterizedType;
        }
        if (toResolve instanceof WildcardType) {
            WildcardType wildcardType = (WildcardType) toResolve;
            Type[] lowerBounds = wildcardType.getLowerBounds();
            Type[] upperBounds = wildcardType.getUpperBounds();
            // A single lower bound means ? super X. If X resolves to Y the result is ? super Y
            // with upper bound Object, and a resolved wildcard contributes its own lower bounds.
            // Otherwise one upper bound means ? extends X, rebuilt with EMPTY_TYPES as lower
            // bounds; for example, ? extends E with E mapped to String becomes ? extends String.
            if (lowerBounds.length == 1) {
                Type resolvedLowerBound = resolveType(type, context, lowerBounds[0], visitedTypeVariables);
                if (resolvedLowerBound != lowerBounds[0]) {
                    Type[] bounds = resolvedLowerBound instanceof WildcardType ? ((WildcardType) resolvedLowerBound).getLowerBounds()
                            : new Type[]{resolvedLowerBound};
                    return new WildcardTypeImpl(new Type[]{Object.class}, bounds);
                }
            } else if (upperBounds.length == 1) {
                Type resolvedUpperBound = resolveType(type, context, upperBounds[0], visitedTypeVariables);
                if (resolvedUpperBound != upperBounds[0]) {
                    Type[] bounds = resolvedUpperBound instanceof WildcardType ? ((WildcardType) resolvedUpperBound).getUpperBounds()
                            : new Type[]{resolvedUpperBound};
                    return new WildcardTypeImpl(bounds, EMPTY_TYPES);
                }
            }
            return wildcardType;
        }
        // Classes, null and any other kind fall through unchanged.
        return toResolve;
    }

    /**
     * Takes the task's state once and turns it into a result: an exceptional state goes through
     * io.realm.f_2.r, any other state through getSuccessfulResult. When undispatched is true,
     * delegate must be a kotlinx.coroutines.internal.b_2, or the cast fails. Its inner
     * continuation is resumed inside its thread context.
     */
    public static final void resumeCoroutine(DispatchedTask task, Continuation delegate, boolean undispatched) {
        Object state = task.takeState();
        Throwable exception = task.getExceptionalResult(state);
        Object result;
        if (exception != null) {
            result = io.realm.f_2.r(exception);
        } else {
            result = task.getSuccessfulResult(state);
        }
        if (undispatched) {
            kotlinx.coroutines.internal.b_2 dispatchedContinuation = (kotlinx.coroutines.internal.b_2) delegate;
            Continuation continuation = dispatchedContinuation.o;
            CoroutineContext context = continuation.getContext();
            // The context is restored in finally, even when resumeWith throws. io.realm.f_2.Y runs
            // only when updateThreadContext returned something other than NO_THREAD_ELEMENTS.
            Object oldValue = LifecycleSupport.updateThreadContext(context, dispatchedContinuation.q);
            if (oldValue != LifecycleSupport.NO_THREAD_ELEMENTS) {
                io.realm.f_2.Y(continuation, context);
            }
            try {
                dispatchedContinuation.o.resumeWith(result);
            } finally {
                LifecycleSupport.restoreThreadContext(context, oldValue);
            }
        } else {
            delegate.resumeWith(result);
        }
    }

    /**
     * MenuTypeFragment is added with no bundle at all.
     */
    public static void showMenuType(p0_2 fragmentManager) {
        androidx.fragment.app.a_2 transaction = androidx.activity.d_2.e(fragmentManager, fragmentManager);
        transaction.f(android.R.id.content, new MenuTypeFragment(), null, 1);
        transaction.c(null);
        transaction.e(false);
    }

    /**
     * Targets MainActivity explicitly and sets the action action_state_register_login, which the
     * receiver can read with getAction. The flags are added as a single combined constant.
     */
    public static final void openMainActivityForLogin(Activity activity) {
        Intent intent = new Intent(activity, (Class<?>) MainActivity.class);
        intent.addFlags(335577088);
        intent.setAction("action_state_register_login");
        activity.startActivity(intent);
    }

    /**
     * Always sets key_new_window and key_show_toolbar to true and key_transition_from_right to
     * false. Passes e0 as the tag argument and, unlike the non-window helpers, calls k with
     * RESUMED for the new fragment before c and e.
     */
    public static void showWebWindow(p0_2 fragmentManager, String url) {
        androidx.fragment.app.a_2 transaction = androidx.activity.d_2.e(fragmentManager, fragmentManager);
        u_2 fragment = new BaseWebFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_new_window", true);
        bundle.putString("key_web_url", url);
        bundle.putBoolean("key_transition_from_right", false);
        bundle.putBoolean("key_show_toolbar", true);
        fragment.D0(bundle);
        transaction.f(android.R.id.content, fragment, "e0", 1);
        transaction.k(fragment, n_2.RESUMED);
        transaction.c(null);
        transaction.e(false);
    }

    /**
     * Differs from showWebWindow in two ways. It writes no key_show_toolbar, and it stores
     * key_reload with a null value, so containsKey reports the key while getString still yields
     * null. The transition flag and left button mode come from the caller.
     */
    public static void showWebWindowWithMode(p0_2 fragmentManager, String url, boolean transitionFromRight, String leftButtonMode) {
        androidx.fragment.app.a_2 transaction = androidx.activity.d_2.e(fragmentManager, fragmentManager);
        u_2 fragment = new BaseWebFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_new_window", true);
        bundle.putString("key_web_url", url);
        bundle.putBoolean("key_transition_from_right", transitionFromRight);
        bundle.putString("key_left_button_mode", leftButtonMode);
        bundle.putString("key_reload", null);
        fragment.D0(bundle);
        transaction.f(android.R.id.content, fragment, "e0", 1);
        transaction.k(fragment, n_2.RESUMED);
        transaction.c(null);
        transaction.e(false);
    }

    /**
     * The bundle holds only the URL; no tag argument is passed and k is not called.
     */
    public static void showPlainWebPage(p0_2 fragmentManager, String url) {
        androidx.fragment.app.a_2 transaction = androidx.activity.d_2.e(fragmentManager, fragmentManager);
        u_2 fragment = new PlainWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_web_url", url);
        fragment.D0(bundle);
        transaction.f(android.R.id.content, fragment, null, 1);
        transaction.c(null);
        transaction.e(false);
    }

    /**
     * Same bundle and transaction calls as showWebWindow, but the fragment is an
     * AuthWebViewFragment.
     */
    public static void showAuthWebWindow(p0_2 fragmentManager, String url) {
        androidx.fragment.app.a_2 transaction = androidx.activity.d_2.e(fragmentManager, fragmentManager);
        u_2 fragment = new AuthWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_new_window", true);
        bundle.putString("key_web_url", url);
        bundle.putBoolean("key_transition_from_right", false);
        bundle.putBoolean("key_show_toolbar", true);
        fragment.D0(bundle);
        int defaultMode = BaseWebFragment.DEFAULT_MODE;
        transaction.f(android.R.id.content, fragment, "e0", 1);
        transaction.k(fragment, n_2.RESUMED);
        transaction.c(null);
        transaction.e(false);
    }

    /**
     * Same as showWebWindowWithMode except for the AuthWebViewFragment and the absence of any
     * key_reload entry.
     */
    public static void showAuthWebWindowWithMode(p0_2 fragmentManager, String url, boolean transitionFromRight, String leftButtonMode) {
        androidx.fragment.app.a_2 transaction = androidx.activity.d_2.e(fragmentManager, fragmentManager);
        u_2 fragment = new AuthWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_new_window", true);
        bundle.putString("key_web_url", url);
        bundle.putBoolean("key_transition_from_right", transitionFromRight);
        bundle.putString("key_left_button_mode", leftButtonMode);
        fragment.D0(bundle);
        int defaultMode = BaseWebFragment.DEFAULT_MODE;
        transaction.f(android.R.id.content, fragment, "e0", 1);
        transaction.k(fragment, n_2.RESUMED);
        transaction.c(null);
        transaction.e(false);
    }

    /**
     * has_menu is passed through unchanged for BrandSelectFragment to read.
     */
    public static void showBrandSelect(p0_2 fragmentManager, boolean hasMenu) {
        androidx.fragment.app.a_2 transaction = androidx.activity.d_2.e(fragmentManager, fragmentManager);
        u_2 fragment = new BrandSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("has_menu", hasMenu);
        fragment.D0(bundle);
        transaction.f(android.R.id.content, fragment, null, 1);
        transaction.c(null);
        transaction.e(false);
    }

    /**
     * SoldevanFragment is added with no bundle.
     */
    public static void showDefaultScreen(p0_2 fragmentManager) {
        androidx.fragment.app.a_2 transaction = androidx.activity.d_2.e(fragmentManager, fragmentManager);
        transaction.f(android.R.id.content, new SoldevanFragment(), null, 1);
        transaction.c(null);
        transaction.e(false);
    }

    // The screens call the pages above under these names, with the real FragmentManager; each one
    // wraps the manager and goes to the page of the same shape.

    public static void showPaymentMethodPage(androidx.fragment.app.FragmentManager fragmentManager) {
        showPaymentMethodPage(p0_2.of(fragmentManager));
    }

    /**
     * Goes through showCartSummary, which opens StoreDetailFragment; ticket must not be null.
     */
    public static void showStoreDetail(androidx.fragment.app.FragmentManager fragmentManager, Ticket2 ticket) {
        showCartSummary(p0_2.of(fragmentManager), ticket);
    }

    public static void showShopReselect(androidx.fragment.app.FragmentManager fragmentManager, int titleResId, boolean alreadyShowReselectDialog, boolean useSelectedBrand) {
        showShopReselect(p0_2.of(fragmentManager), titleResId, alreadyShowReselectDialog, useSelectedBrand);
    }

    public static void showTicketBuying(androidx.fragment.app.FragmentManager fragmentManager, int shopId) {
        showTicketBuying(p0_2.of(fragmentManager), shopId);
    }

    public static void showTutorial(androidx.fragment.app.FragmentManager fragmentManager, boolean fromAppSettings) {
        showTutorial(p0_2.of(fragmentManager), fromAppSettings);
    }

    /** The member button's login: the tutorial, which ends on the login page. */
    public static void showLoginPage(androidx.fragment.app.FragmentManager fragmentManager, boolean fromAppSettings) {
        // Identical to the showTutorial overload just above; the two names share one path.
        showTutorial(p0_2.of(fragmentManager), fromAppSettings);
    }

    /**
     * The usage type screen (eat-in / takeout / car) for the shop the caller put in pendingShop;
     * choosing a type there goes back to the top screen (MainActivity's Counter event pops all).
     */
    public static void showTopScreen(androidx.fragment.app.FragmentManager fragmentManager) {
        showMenuType(p0_2.of(fragmentManager));
    }

    public static void showWebPage(androidx.fragment.app.FragmentManager fragmentManager, String url) {
        showWebWindow(p0_2.of(fragmentManager), url);
    }

    /**
     * Same call as showWebPage; the toolbar flag is already true in showWebWindow whichever name
     * is used.
     */
    public static void showWebPageWithToolbar(androidx.fragment.app.FragmentManager fragmentManager, String url) {
        showWebWindow(p0_2.of(fragmentManager), url);
    }

    /**
     * Opens a BaseWebFragment that also receives a null key_reload entry.
     */
    public static void showWebPageWithLeftButton(androidx.fragment.app.FragmentManager fragmentManager, String url, boolean transitionFromRight, String leftButtonMode) {
        showWebWindowWithMode(p0_2.of(fragmentManager), url, transitionFromRight, leftButtonMode);
    }

    /**
     * Takes the same arguments as showWebPageWithLeftButton but opens an AuthWebViewFragment,
     * which gets no key_reload entry.
     */
    public static void showWebViewWithLeftButton(androidx.fragment.app.FragmentManager fragmentManager, String url, boolean transitionFromRight, String leftButtonMode) {
        showAuthWebWindowWithMode(p0_2.of(fragmentManager), url, transitionFromRight, leftButtonMode);
    }

    public static void showPlainWebPage(androidx.fragment.app.FragmentManager fragmentManager, String url) {
        showPlainWebPage(p0_2.of(fragmentManager), url);
    }

    /** The toolbar's brand button: the brand list. */
    public static void showMenu(androidx.fragment.app.FragmentManager fragmentManager, boolean hasMenu) {
        // Same call as the FragmentManager showBrandSelect overload below.
        showBrandSelect(p0_2.of(fragmentManager), hasMenu);
    }

    public static void showBrandSelect(androidx.fragment.app.FragmentManager fragmentManager, boolean hasMenu) {
        showBrandSelect(p0_2.of(fragmentManager), hasMenu);
    }

    public static void showDefaultScreen(androidx.fragment.app.FragmentManager fragmentManager) {
        showDefaultScreen(p0_2.of(fragmentManager));
    }

    /** allowedUrls under the name HomeFragment.openUrl reads it by (R8 kept one field). */
    public static final String[] WEB_URL_PREFIXES = allowedUrls;

    /** openUrlInBrowser for the callers that hand over the plain activity (HomeFragment, app.menu.ActionClickListener). */
    public static void openUrlInBrowser(androidx.fragment.app.FragmentActivity activity, String url) {
        // Builds the same ACTION_VIEW intent as the y_2 overload and starts it from the given
        // activity.
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    public static void openWebPage(androidx.fragment.app.FragmentManager fragmentManager, String url, boolean transitionFromRight, String leftButtonMode) {
        // Same forwarding as showWebViewWithLeftButton, ending in an AuthWebViewFragment.
        showAuthWebWindowWithMode(p0_2.of(fragmentManager), url, transitionFromRight, leftButtonMode);
    }
}
