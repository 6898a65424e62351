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
 * Dialog that owns its own registry py1, saved-state helper m and back dispatcher n, and hangs all
 * three on its decor view.
 */
public class db0 extends Dialog implements ny1, k33 {

	public py1 l;

	public final hd1 m;
	public final wi2 n;

	public db0(Context context, int theme) {
		super(context, theme);
		this.m = new hd1(new j33(this, new e33(1, this)), 25);

		this.n = new wi2(new sc(5, this));
	}

	/**
	 * Reaches the base Dialog back handling, which the onBackPressed override would otherwise
	 * route through n.
	 */
	public static void a(db0 dialog) {
		dialog.super$onBackPressed();
	}

	@Override
	public void addContentView(View view, ViewGroup.LayoutParams params) {
		// getClass() throws NullPointerException on a null view before anything is tagged.
		view.getClass();
		this.b();
		super.addContentView(view, params);
	}

	/**
	 * Tags the decor view as the view-tree lifecycle, back-press and saved-state owner; this has
	 * to run before any content is attached, or those views will not find the tags.
	 */
	public final void b() {
		View decorView = this.getWindow().getDecorView();
		decorView.setTag(R.id.view_tree_lifecycle_owner, this);
		
		decorView = this.getWindow().getDecorView();
		decorView.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);

		decorView = this.getWindow().getDecorView();
		decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
	}

	@Override
	public final hd1 d() {
		return (hd1) this.m.n;
	}

	/**
	 * Created lazily, and again after onStop clears it, so each start gets a fresh registry.
	 */
	@Override
	public final py1 h() {
		py1 registry = this.l;
		if (registry == null) {
			py1 newRegistry = new py1(this);
			this.l = newRegistry;
			registry = newRegistry;
		}
		return registry;
	}

	@Override
	public final void onBackPressed() {
		this.n.c();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// From API 33 the platform back dispatcher is handed to n, and the callback held in g is
		// registered again with it.
		if(Build.VERSION.SDK_INT >= 33) {
			OnBackInvokedDispatcher onBackInvokedDispatcher = this.getOnBackInvokedDispatcher();
			onBackInvokedDispatcher.getClass();
			wi2 dispatcher = this.n;
			dispatcher.getClass();
			dispatcher.e = onBackInvokedDispatcher;
			dispatcher.d(dispatcher.g);
		}

		// State is restored before ON_CREATE, so observers see the restored values.
		this.m.H(savedInstanceState);
		py1 registry = this.l;
		py1 current;
		if(this.l == null) {
			registry = new py1(this);
			this.l = registry;
			current = registry;
		} else {
			current = this.l;
		}

		current.e(ey1.ON_CREATE);
	}

	@Override
	public final Bundle onSaveInstanceState() {
		Bundle bundle = super.onSaveInstanceState();
		bundle.getClass();
		this.m.I(bundle);
		return bundle;
	}

	@Override
	public void onStart() {
		super.onStart();
		py1 registry = this.l;
		py1 current;
		if(this.l == null) {
			registry = new py1(this);
			this.l = registry;
			current = registry;
		} else {
			current = this.l;
		}

		// onStart moves the registry straight to ON_RESUME.
		current.e(ey1.ON_RESUME);
	}

	@Override
	public void onStop() {
		py1 registry = this.l;
		if(registry == null) {
			registry = new py1(this);
			this.l = registry;
		}

		// ON_DESTROY is sent and the registry dropped, so a later start begins from a new one.
		registry.e(ey1.ON_DESTROY);
		this.l = null;
		super.onStop();
	}

	@Override
	public void setContentView(View view) {
		view.getClass();
		this.b();
		super.setContentView(view);
	}

	@Override
	public void setContentView(int layoutResID) {
		this.b();
		super.setContentView(layoutResID);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		view.getClass();
		this.b();
		super.setContentView(view, params);
	}

	private void super$onBackPressed() {
		super.onBackPressed();
	}
}
