/*
 * Implements many unrelated interfaces in one class: an int kind tag records which role an
 * instance plays, and payload holds the object for that role. Each interface method casts payload
 * to the type its role needs, so a method is only meaningful on instances built for it.
 * Constructors choose kind and payload, either from an explicit pair or from a fixed kind such as
 * 12, 18, 21 or 23. Methods e, i and l switch on kind to pick the payload type and the wiring they
 * apply. Static fields hold shared instances and handlers.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.car.app.model.CarIcon;
import androidx.core.graphics.drawable.IconCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.linphone.core.Address;
import org.linphone.ui.main.chat.fragment.ConversationsListFragment;

public class TaggedWrapper implements bt1, a92, ze0, mi2, qc1, pg0, zh3, r71, b3, e41 {
	
	public static volatile TaggedWrapper instance;
	/**
	 * Created with kind 1 and the allowed icon types {1, 2}, which validateIcon reads as its
	 * allowed list.
	 */
	public static final TaggedWrapper defaultIconConstraints;
	public static final hi1 fallbackHandler;
	public static final yv3 defaultHandler;
	public final int kind;
	public final Object payload;
	
	static {
		int[] iconTypes = {1, 2};
		defaultIconConstraints = new TaggedWrapper(1, iconTypes);
		fallbackHandler = new hi1(1);
		defaultHandler = new yv3(1);
	}
	
	@Override
	public boolean b(c92 menu, MenuItem menuItem) {
		ActionMenuView menuView = (ActionMenuView) payload;
		c6 actionButton = menuView.K;
		if (actionButton != null) {
			Toolbar toolbar = (Toolbar) ((nm1) actionButton).m;
			for (tf1 delegation : (CopyOnWriteArrayList<tf1>) toolbar.R.b) {
				if (delegation.a.o())
					return true;
			}
		}
		return false;
	}
	
	/**
	 * kind 2 builds an r32 composite, kind 4 builds a t2 tied back to this, and kind 16 builds
	 * nm1(29). Any other kind gets an empty CopyOnWriteArrayList; for example TaggedWrapper(5)
	 * holds an empty list.
	 */
	public TaggedWrapper(int kind) {
		this.kind = kind;
		if (this.kind != 2) {
			if (this.kind != 4) {
				if (this.kind != 16) {
					this.payload = new CopyOnWriteArrayList();
				} else {
					this.payload = new nm1(29);
				}
			} else {
				this.payload = new t2(this);
			}
		} else {
			fa2 subjectShader;
			try {
				// Calls a static getInstance on a class loaded by name, with a null receiver. Any
				// exception, whether from a missing class, a missing method or the call itself,
				// falls back to fallbackHandler.
				subjectShader = (fa2) Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", null).invoke((Object) null, null);
			} catch (Exception e) {
				subjectShader = fallbackHandler;
			}
			
			r32 composite = new r32();
			// The array holds hi1.b first, then the loaded or fallback handler.
			composite.a = new fa2[]{hi1.b, subjectShader};
			Charset charset = ks1.a;
			this.payload = composite;
		}
	}
	
	private final void onEventStart(df0 event) {
	
	}
	
	private final void onEventEnd(df0 event) {
	
	}
	
	
	@Override
	public sg0 build() {
		// Needs a kind 21 instance whose payload is a ContentInfo.Builder. The built ContentInfo
		// is wrapped in cz2 and then in sg0.
		return new sg0(new cz2(((ContentInfo.Builder) this.payload).build()));
	}
	
	@Override
	public void c(Uri contentUri) {
		// This setter, and those for source, clip data and extras, forwards to a cd helper on the
		// same builder.
		cd.v((ContentInfo.Builder) this.payload, contentUri);
	}
	
	@Override
	public void d(int source) {
		cd.t((ContentInfo.Builder) this.payload, source);
	}
	
	@Override
	public void e(df0 event) {
		// For kind 7, h receives an s task carrying the address, the event and the view model. A
		// TRUE ConsumableEvent is then posted to viewModel.s after h returns. Other kinds expect a
		// ConversationsListFragment payload and only submit an lj0 task.
		switch (this.kind) {
			case 7:
				Address address = event.b;
				
				org.linphone.core.c core = BackgroundExecutor.o();
				
				final SelectionViewModel viewModel = (SelectionViewModel) this.payload;
				core.h(new s(address, event, viewModel, 3));
				
				zc2 onFriendsReloaded = (zc2) viewModel.s.getValue();
				onFriendsReloaded.i(new ConsumableEvent(Boolean.TRUE));
				break;
			default:
				org.linphone.core.c core1 = BackgroundExecutor.o();
				
				final ConversationsListFragment fragment = (ConversationsListFragment) this.payload;
				core1.h(new lj0(event, 5, fragment));
				break;
		}
	}
	
	@Override
	public void f(df0 event) {
		int kind = this.kind;
	}
	
	@Override
	public boolean g(View view) {
		DrawerLayout drawerLayout = (DrawerLayout) this.payload;
		// Returns false when DrawerLayout.i rejects the view or f(view) is 2. Otherwise it calls
		// b(view) and returns true.
		if (!DrawerLayout.i(view) || drawerLayout.f(view) == 2) {
			return false;
		}
		drawerLayout.b(view);
		return true;
	}
	
	@Override
	public Object get() {
		// Each call builds a new ig from the context held in the c51 payload, with nothing cached.
		Context context = (Context) ((c51) this.payload).m;
		yv3 fallbackViewCreator = new yv3(2);
		r11 emojiCompatConfigurationView = new r11(29);
		return new ig(context, fallbackViewCreator, emojiCompatConfigurationView, 15);
	}
	
	@Override
	public void h(ClipData clipData) {
		cd.u((ContentInfo.Builder) this.payload, clipData);
	}
	
	@Override
	public Object i(sc1 handle, xg0 frame) {
		// Each branch wraps handle in an rv tagged 0, 1 or 2 for kinds 15, 19 and the rest. Kinds
		// 15 and default return the suspended marker only when the inner call suspended, and dr3.a
		// otherwise. Kind 19 returns the suspended marker regardless of the inner result.
		switch (this.kind) {
			case 15:
				c51 source = (c51) this.payload;
				Object object = source.i(new rv(handle, 0), frame);
				Object coroutine_SUSPENDED = hm0.COROUTINE_SUSPENDED;
				Object unit = dr3.a;
				if (object == coroutine_SUSPENDED) {
					return object;
				}
				return unit;
			case 19:
				((ng3) this.payload).i(new rv(handle, 1), frame);
				return hm0.COROUTINE_SUSPENDED;
			default:
				Object object2 = ((hd1) this.payload).i(new rv(handle, 2), frame);
				Object coroutine_SUSPENDED2 = hm0.COROUTINE_SUSPENDED;
				Object unit2 = dr3.a;
				if (object2 == coroutine_SUSPENDED2) {
					return object2;
				}
				return unit2;
		}
	}
	
	@Override
	public mq4 j(Object settingsDataObject) {
		j73 settingsData = (j73) settingsDataObject;
		sm0 worker = (sm0) this.payload;
		um0 controller = worker.e;
		
		// With no settings, a warning is logged and h14.k(null) is returned. Otherwise h14.Y
		// combines two tasks: um0.a(controller) and controller.m.x.
		if (settingsData == null) {
			Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
			return h14.k(null);
		}
		
		return h14.Y(Arrays.asList(new dk3[]{um0.a(controller), controller.m.x(null, (mo0) controller.e.m)}));
	}
	
	@Override
	public void k(c92 menu) {
		// F may be null, in which case the menu is ignored.
		kc3 callback = ((ActionMenuView) payload).F;
		if (callback != null) {
			callback.k(menu);
		}
	}
	
	public s2 getTabAt(int index) {
		return null;
	}
	
	public s2 getTabOrNull(int index) {
		return null;
	}
	
	@Override
	public Object p(String key) {
		// Looks up key on the o41 payload, passing null as the second argument.
		o41 bundle = (o41) this.payload;
		return bundle.b(key, null);
	}
	
	@Override
	public void setExtras(Bundle extras) {
		cd.w((ContentInfo.Builder) this.payload, extras);
	}
	
	@Override
	public void l() {
		
		// Each case reads a text field from its binding through fr4.m and pushes that text into
		// one i12 of the bound view model with k. The push is skipped when the view model or that
		// i12 is null. Kinds 10 and 11 cast to bi and ci but read through their shared ai fields.
		// Any kind not listed expects a jw0 payload.
		switch (this.kind) {
			case 5:
				o4 binding = (o4) this.payload;
				
				String text = fr4.m(binding.H);
				
				AccountProfileViewModel viewModel = binding.Z;
				if (viewModel != null) {
					i12 disableSave = viewModel.j;
					if (disableSave != null) disableSave.k(text);
				}
				break;
				
			
			case 8:
				nh binding2 = (nh) this.payload;
				
				String text1 = fr4.m(binding2.x);
				
				t3 viewModel1 = binding2.K;
				if (viewModel1 != null) {
					i12 disableAction = viewModel1.m;
					if (disableAction != null) disableAction.k(text1);
				}
				break;
			case 9:
				xh binding7 = (xh) this.payload;
				
				String text7 = fr4.m(binding7.t);
				
				o3 viewModel7 = binding7.z;
				if (viewModel7 != null) {
					i12 disableSave = viewModel7.z;
					if (disableSave != null) disableSave.k(text7);
				}
				break;
			case 10:
				ai binding8 = (bi) this.payload;
				
				String text8 = fr4.m(binding8.F);
				
				o3 viewModel8 = binding8.L;
				if (viewModel8 != null) {
					i12 disableNext = viewModel8.h;
					if (disableNext != null) disableNext.k(text8);
				}
				break;
			case 11:
				ai binding9 = (ci) this.payload;
				
				String text9 = fr4.m(binding9.F);
				
				o3 viewModel9 = binding9.L;
				if (viewModel9 != null) {
					i12 disableNext = viewModel9.h;
					if (disableNext != null) disableNext.k(text9);
				}
				break;
			case 17:
				k50 binding4 = (k50) this.payload;
				
				String text4 = fr4.m(binding4.x);
				
				l53 viewModel4 = binding4.H;
				if (viewModel4 != null) {
					i12 enableSave = viewModel4.h;
					if (enableSave != null) enableSave.k(text4);
				}
				break;
			case 20:
				pe0 binding5 = (te0) this.payload;
				
				String text5 = fr4.m(binding5.x);
				
				xe0 viewModel5 = binding5.J;
				if (viewModel5 != null) {
					i12 disableNext = viewModel5.r;
					if (disableNext != null) disableNext.k(text5);
				}
				break;
			default:
				jw0 binding6 = (jw0) this.payload;
				
				String text6 = fr4.m(binding6.u);
				
				al1 viewModel6 = binding6.x;
				if (viewModel6 != null) {
					i12 enableSave = viewModel6.c;
					if (enableSave != null) enableSave.k(text6);
				}
				break;
		}
	}
	
	
	@Override
	public qz3 m(View view, qz3 insets) {
		
		// An earlier ks callback is removed from dialog.q.c0 before a new one is built from
		// dialog.t and the insets, so at most one stays registered. The new one gets the window
		// via e before being registered with w. The insets are returned unchanged.
		ls dialog = (ls) this.payload;
		ks bottomSheetCallback = dialog.x;
		if (bottomSheetCallback != null) {
			dialog.q.c0.remove(bottomSheetCallback);
		}
		dialog.x = new ks(dialog.t, insets);
		ks bottomSheetCallback2 = dialog.x;
		bottomSheetCallback2.e(dialog.getWindow());
		dialog.q.w(bottomSheetCallback2);
		return insets;
	}
	
	public boolean performAction(int action, int imeOptions, Bundle data) {
		return false;
	}
	
	public void validateIcon(CarIcon icon) {
		// Null icons and icons whose getType() is not 1 pass without checks. Otherwise the
		// IconCompat type must appear in the payload array. Type 4 also needs a "content" URI
		// scheme, matched case-insensitively. Example with defaultIconConstraints {1, 2}: type 2
		// passes, while type 4 is not listed and is reported through e51.j. A missing IconCompat
		// is reported through e51.o.
		if (icon != null && icon.getType() == 1) {
			IconCompat iconCompat = icon.getIcon();
			if (iconCompat != null) {
				int type = iconCompat.f();
				int[] allowedTypes = (int[]) this.payload;
				for (int allowedType : allowedTypes) {
					if (type == allowedType) {
						if (type == 4 && !"content".equalsIgnoreCase(iconCompat.g().getScheme())) {
							yr0.k(iconCompat, "Unsupported URI scheme for: ");
							return;
						}
						return;
					}
				}
				e51.j(f23.l(type, "Custom icon type is not allowed: "));
				return;
			}
			e51.o("Custom icon does not have a backing IconCompat");
		}
	}
	
	public void writeField(int fieldNumber, Object value, z33 schema) throws IOException {
		ja2 messageLite = (ja2) value;
		i90 codedOutputStream = (i90) this.payload;

		// The body is written between two y calls with the same field number, passing 3 before and
		// 4 after. Reordering these steps would misplace the body.
		codedOutputStream.y(fieldNumber, 3);
		schema.g(messageLite, codedOutputStream.a);
		codedOutputStream.y(fieldNumber, 4);
	}
	
	public TaggedWrapper(int kind, Object payload) {
		this.kind = kind;
		this.payload = payload;
	}
	
	public TaggedWrapper(i90 output) {
		this.kind = 18;
		// ls1.a checks output under the name "output". The stream then gets a back-reference to
		// this wrapper through output.a.
		ls1.a(output, "output");
		this.payload = output;
		output.a = this;
	}
	
	public TaggedWrapper(boolean value) {
		this.kind = 12;
		this.payload = new AtomicBoolean(value);
	}
	
	public TaggedWrapper(cw3 first, aw3 second, ro0 third) {
		this.kind = 3;
		this.payload = new d63(first, second, third);
	}
	
	/**
	 * The name argument is not stored.
	 */
	public TaggedWrapper(sm0 worker, String name) {
		this.kind = 23;
		this.payload = worker;
	}
	
	public TaggedWrapper(ClipData clipData, int source) {
		this.kind = 21;
		this.payload = cd.j(clipData, source);
	}
	
	/**
	 * The builder is copied from the sg0's existing ContentInfo. requireNonNull throws if g()
	 * returns null.
	 */
	public TaggedWrapper(sg0 builder) {
		this.kind = 21;
		cd.r();
		
		ContentInfo contentInfo = builder.a.g();
		Objects.requireNonNull(contentInfo);
		
		this.payload = cd.k(contentInfo);
	}
	
}
