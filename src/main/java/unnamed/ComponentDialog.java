/*
 * Makes a platform Dialog act as its own lifecycle, saved-state and back-press owner. Every
 * setContentView and addContentView variant tags the decor view before content goes in. The
 * lifecycle registry gets ON_CREATE in onCreate, ON_RESUME in onStart and ON_DESTROY in onStop,
 * and is then discarded. Saving and restoring go through savedStateController. onBackPressed goes
 * to backDispatcher, while superOnBackPressed reaches the base handling.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.window.OnBackInvokedDispatcher;

import org.linphone.R;

/**
 * Dialog that owns its own lifecycle registry, saved-state controller and back dispatcher, and
 * hangs all three on its decor view.
 */
public class ComponentDialog extends Dialog implements ny1, k33 {

	/**
	 * Null until first needed and again after onStop; h, onCreate, onStart and onStop each create
	 * it on demand.
	 */
	public py1 lifecycleRegistry;

	public final hd1 savedStateController;
	public final wi2 backDispatcher;

	public ComponentDialog(Context context, int theme) {
		super(context, theme);
		// Final and built here, so onCreate can restore into it and onSaveInstanceState can write
		// from it whenever they run.
		this.savedStateController = new hd1(new j33(this, new e33(1, this)), 25);

		// Created in the constructor, before onCreate hands it the platform back dispatcher on
		// TIRAMISU and later.
		this.backDispatcher = new wi2(new sc(5, this));
	}

	/**
	 * Reaches the base Dialog back handling, which the onBackPressed override would otherwise
	 * route through backDispatcher.
	 */
	public static void superOnBackPressed(ComponentDialog dialog) {
		dialog.super$onBackPressed();
	}

	@Override
	public void addContentView(View view, ViewGroup.LayoutParams params) {
		// getClass() throws NullPointerException on a null view before anything is tagged.
		view.getClass();
		this.initViewTreeOwners();
		super.addContentView(view, params);
	}

	/**
	 * Tags the decor view as the view-tree lifecycle, back-press and saved-state owner; this has
	 * to run before any content is attached, or those views will not find the tags.
	 */
	public final void initViewTreeOwners() {
		View decorView = this.getWindow().getDecorView();
		decorView.setTag(R.id.view_tree_lifecycle_owner, this);
		
		decorView = this.getWindow().getDecorView();
		decorView.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);

		decorView = this.getWindow().getDecorView();
		decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
	}

	@Override
	public final hd1 d() {
		return (hd1) this.savedStateController.n;
	}

	/**
	 * Created lazily, and again after onStop clears it, so each start gets a fresh registry.
	 */
	@Override
	public final py1 h() {
		py1 registry = this.lifecycleRegistry;
		if (registry == null) {
			py1 newRegistry = new py1(this);
			this.lifecycleRegistry = newRegistry;
			registry = newRegistry;
		}
		return registry;
	}

	@Override
	public final void onBackPressed() {
		this.backDispatcher.c();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// From API 33 the platform back dispatcher is handed to backDispatcher, and the callback
		// held in g is registered again with it.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			OnBackInvokedDispatcher onBackInvokedDispatcher = this.getOnBackInvokedDispatcher();
			// The getClass() calls act as null checks: a null dispatcher throws here instead of
			// being stored.
			onBackInvokedDispatcher.getClass();
			wi2 dispatcher = this.backDispatcher;
			dispatcher.getClass();
			dispatcher.e = onBackInvokedDispatcher;
			dispatcher.d(dispatcher.g);
		}

		// State is restored before ON_CREATE, so observers see the restored values.
		this.savedStateController.H(savedInstanceState);
		py1 registry = this.lifecycleRegistry;
		py1 current;
		// The same lazy creation as in h(), written out inline.
		if(this.lifecycleRegistry == null) {
			registry = new py1(this);
			this.lifecycleRegistry = registry;
			current = registry;
		} else {
			current = this.lifecycleRegistry;
		}

		current.e(ey1.ON_CREATE);
	}

	@Override
	public final Bundle onSaveInstanceState() {
		Bundle bundle = super.onSaveInstanceState();
		bundle.getClass();
		// Lets savedStateController add its entries to the bundle that the base Dialog produced;
		// the getClass() call above fails fast if that bundle is null.
		this.savedStateController.I(bundle);
		return bundle;
	}

	@Override
	public void onStart() {
		super.onStart();
		py1 registry = this.lifecycleRegistry;
		py1 current;
		if(this.lifecycleRegistry == null) {
			registry = new py1(this);
			this.lifecycleRegistry = registry;
			current = registry;
		} else {
			current = this.lifecycleRegistry;
		}

		// onStart moves the registry straight to ON_RESUME.
		current.e(ey1.ON_RESUME);
	}

	@Override
	public void onStop() {
		py1 registry = this.lifecycleRegistry;
		if(registry == null) {
			registry = new py1(this);
			this.lifecycleRegistry = registry;
		}

		// ON_DESTROY is sent and the registry dropped, so a later start begins from a new one.
		registry.e(ey1.ON_DESTROY);
		this.lifecycleRegistry = null;
		// The base onStop runs last, after observers have seen ON_DESTROY.
		super.onStop();
	}

	@Override
	public void setContentView(View view) {
		// As in addContentView, a null view throws here before the decor view is tagged.
		view.getClass();
		this.initViewTreeOwners();
		super.setContentView(view);
	}

	@Override
	public void setContentView(int layoutResID) {
		// This overload has no view to null-check, so it tags the decor view straight away.
		this.initViewTreeOwners();
		super.setContentView(layoutResID);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		view.getClass();
		this.initViewTreeOwners();
		super.setContentView(view, params);
	}

	/**
	 * Only superOnBackPressed calls this; a static method cannot use super, so this private bridge
	 * does it.
	 */
	private void super$onBackPressed() {
		super.onBackPressed();
	}
}
