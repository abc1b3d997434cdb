package javax.microedition.lcdui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.midlet.MIDlet;

import nox.control.Conf;

/**
 * A screen the game draws itself. paint() draws into one screen-sized back buffer through one
 * Graphics that stays valid; the view shows that buffer and turns touches, gestures and keys
 * into the canvas callbacks, on the UI thread. Over the canvas lies the game's text input box,
 * driven by the plug-in handler (messages 300-308 in arg1).
 */
public abstract class Canvas extends Displayable {

	/** Gesture codes handed to GameCanvas.gestureAction. */
	static final byte GESTURE_TAP = 1;

	static final byte GESTURE_DRAG = 2;

	static final byte GESTURE_FLICK = 3;

	static final byte GESTURE_SWIPE = 4;

	static final byte GESTURE_DOUBLETAP = 5;

	/**
	 * Set by the game when it comes back to the canvas: touch state from before is dropped.
	 */
	public static boolean resetPointState;

	/** When the finger now down went down (uptime ms), 0 while no finger is down. */
	private static volatile long downTime;

	private static EditText inputBox;

	/** A copy of the input box text, for the game thread. */
	private static volatile String gameInput = "";

	private static final Handler plugInHandler = new Handler(Looper.getMainLooper()) {
		public void handleMessage(Message msg) {
			switch (msg.arg1) {
			case 300:
				showInput((String) msg.obj, InputType.TYPE_CLASS_TEXT);
				break;
			case 301:
				showInput((String) ((Object[]) msg.obj)[0],
						InputType.TYPE_CLASS_TEXT);
				break;
			case 302:
				inputBox.setText("");
				break;
			case 303:
			case 306:
				inputBox.setText("");
				inputBox.setVisibility(View.GONE);
				hideInputMethod();
				((View) inputBox.getParent()).requestFocus();
				break;
			case 304:
				inputBox.setText((String) msg.obj);
				inputBox.setSelection(inputBox.length());
				break;
			case 305:
				showInput((String) msg.obj, InputType.TYPE_CLASS_NUMBER);
				break;
			case 307:
				new AlertDialog.Builder(inputBox.getContext())
						.setMessage("Cập nhật phiên bản mới")
						.setPositiveButton("Tải về",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										try {
											MIDlet.POINTED_MIDLET
													.platformRequest(Conf.downUrl);
										} catch (ConnectionNotFoundException e) {
											e.printStackTrace();
										}
									}
								}).setNegativeButton("Không", null).show();
				break;
			case 308:
				inputBox.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
						msg.arg2) });
				break;
			}
		}
	};

	private final Image screen;

	private final Graphics graphics;

	/** The last finished frame, which the view shows, so it never shows a frame half painted. */
	private final Image frame;

	private final Graphics frameGraphics;

	private boolean repaintPending;

	private FrameLayout view;

	private CanvasView canvasView;

	protected Canvas() {
		screen = Image.createImage(getWidth(), getHeight());
		graphics = screen.getGraphics();
		frame = Image.createImage(getWidth(), getHeight());
		frameGraphics = frame.getGraphics();
	}

	protected abstract void paint(Graphics g);

	protected void keyPressed(int keyCode) {
	}

	protected void keyReleased(int keyCode) {
	}

	protected void pointerPressed(int x, int y) {
	}

	protected void pointerDragged(int x, int y) {
	}

	protected void pointerReleased(int x, int y) {
	}

	/**
	 * A second finger went down.
	 */
	protected void multiPointerPressed(int x, int y) {
	}

	/**
	 * A gesture was recognised; GameCanvas hands it to the game.
	 */
	protected void gestureEvent(byte action, int distanceX, int distanceY,
			int velocityX, int velocityY) {
	}

	/**
	 * The canvas view always covers the whole window: there is no title, ticker or command bar
	 * to hide or show.
	 */
	public void setFullScreenMode(boolean mode) {
	}

	public final void repaint() {
		repaintPending = true;
	}

	/**
	 * Paints a pending repaint on the calling thread, then lets the view show the buffer. Returns
	 * once paint() has finished or thrown, whether or not the view is on the screen.
	 */
	public final void serviceRepaints() {
		if (repaintPending) {
			repaintPending = false;
			graphics.reset();
			// as on a phone's event thread, a paint that throws is reported and the caller goes on
			try {
				paint(graphics);
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
			synchronized (frame) {
				frameGraphics.drawImage(screen, 0, 0, 0);
			}
		}
		CanvasView shown = canvasView;
		if (shown != null) {
			shown.postInvalidate();
		}
	}

	/**
	 * The view is made the first time the canvas is shown, on the UI thread, and kept.
	 */
	public View getView() {
		if (view == null) {
			Activity activity = MIDlet.POINTED_ACTIVITY;
			view = new FrameLayout(activity);
			canvasView = new CanvasView(activity);
			view.addView(canvasView);
			// The plug-in handler drives the input box of the canvas view made last.
			inputBox = createInputBox(activity);
			view.addView(inputBox, new FrameLayout.LayoutParams(getWidth() / 2,
					ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP
							| Gravity.CENTER_HORIZONTAL));
		}
		return view;
	}

	public static Handler getPlugInHandler() {
		return plugInHandler;
	}

	/**
	 * The text of the input box, never null.
	 */
	public static String getGameInput() {
		return gameInput;
	}

	/**
	 * Shows or hides the soft keyboard of the input box.
	 */
	public static void dealInputMethod(final boolean show) {
		plugInHandler.post(new Runnable() {
			public void run() {
				if (show) {
					inputMethodManager().showSoftInput(inputBox, 0);
				} else {
					hideInputMethod();
				}
			}
		});
	}

	/**
	 * How long the finger now down has been down, in ms; 0 while no finger is down.
	 */
	public static int getGestureFT() {
		long down = downTime;
		return down == 0 ? 0 : (int) (SystemClock.uptimeMillis() - down);
	}

	private static EditText createInputBox(Activity activity) {
		EditText box = new EditText(activity);
		MIDlet.POINTED_TOOLKIT.setDefualTypeface(box);
		box.setVisibility(View.GONE);
		box.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			public void afterTextChanged(Editable s) {
				gameInput = s.toString();
			}
		});
		return box;
	}

	private static void showInput(String hint, int inputType) {
		inputBox.setInputType(inputType);
		MIDlet.POINTED_TOOLKIT.setDefualTypeface(inputBox);
		inputBox.setHint(hint);
		inputBox.setVisibility(View.VISIBLE);
		inputBox.requestFocus();
	}

	private static InputMethodManager inputMethodManager() {
		return (InputMethodManager) inputBox.getContext().getSystemService(
				Context.INPUT_METHOD_SERVICE);
	}

	private static void hideInputMethod() {
		inputMethodManager().hideSoftInputFromWindow(inputBox.getWindowToken(), 0);
	}

	/**
	 * Nokia key codes: the arrows -1..-4, fire -5, soft keys -6 and -7, digits, '*' and '#'. 0
	 * for keys the canvas leaves to the activity, such as BACK and MENU.
	 */
	private static int keyCode(int androidKeyCode) {
		switch (androidKeyCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
			return -1;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			return -2;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			return -3;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			return -4;
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
			return -5;
		case KeyEvent.KEYCODE_SOFT_LEFT:
			return -6;
		case KeyEvent.KEYCODE_SOFT_RIGHT:
			return -7;
		case KeyEvent.KEYCODE_STAR:
			return '*';
		case KeyEvent.KEYCODE_POUND:
			return '#';
		}
		if (androidKeyCode >= KeyEvent.KEYCODE_0
				&& androidKeyCode <= KeyEvent.KEYCODE_9) {
			return '0' + androidKeyCode - KeyEvent.KEYCODE_0;
		}
		return 0;
	}

	/**
	 * Shows the back buffer and sends input to the canvas.
	 */
	private class CanvasView extends View {

		private final GestureDetector gestures;

		/** The finger now down has dragged, and no fling has ended the stroke. */
		private boolean dragged;

		CanvasView(Context context) {
			super(context);
			setFocusable(true);
			setFocusableInTouchMode(true);
			gestures = new GestureDetector(context,
					new GestureDetector.SimpleOnGestureListener() {
						public boolean onDown(MotionEvent e) {
							return true;
						}

						public boolean onSingleTapUp(MotionEvent e) {
							gestureEvent(GESTURE_TAP, 0, 0, 0, 0);
							return true;
						}

						public boolean onDoubleTap(MotionEvent e) {
							gestureEvent(GESTURE_DOUBLETAP, 0, 0, 0, 0);
							return true;
						}

						public boolean onScroll(MotionEvent e1, MotionEvent e2,
								float distanceX, float distanceY) {
							dragged = true;
							gestureEvent(GESTURE_DRAG, (int) distanceX,
									(int) distanceY, 0, 0);
							return true;
						}

						public boolean onFling(MotionEvent e1, MotionEvent e2,
								float velocityX, float velocityY) {
							dragged = false;
							gestureEvent(GESTURE_FLICK, 0, 0, (int) velocityX,
									(int) velocityY);
							return true;
						}
					});
		}

		protected void onAttachedToWindow() {
			super.onAttachedToWindow();
			requestFocus();
		}

		protected void onDraw(android.graphics.Canvas canvas) {
			synchronized (frame) {
				canvas.drawBitmap(frame.bitmap, 0, 0, null);
			}
		}

		public boolean onTouchEvent(MotionEvent event) {
			int action = event.getActionMasked();
			if (resetPointState) {
				resetPointState = false;
				downTime = 0;
				dragged = false;
				// The rest of a stroke that began before is dropped.
				if (action != MotionEvent.ACTION_DOWN) {
					return true;
				}
			}
			int x = (int) event.getX();
			int y = (int) event.getY();
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				downTime = event.getDownTime();
				dragged = false;
				pointerPressed(x, y);
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				int i = event.getActionIndex();
				multiPointerPressed((int) event.getX(i), (int) event.getY(i));
				break;
			case MotionEvent.ACTION_MOVE:
				pointerDragged(x, y);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				pointerReleased(x, y);
				break;
			}
			gestures.onTouchEvent(event);
			if (action == MotionEvent.ACTION_UP
					|| action == MotionEvent.ACTION_CANCEL) {
				// A drag let go without a fling is a swipe.
				if (dragged) {
					gestureEvent(GESTURE_SWIPE, 0, 0, 0, 0);
				}
				downTime = 0;
				dragged = false;
			}
			return true;
		}

		public boolean onKeyDown(int keyCode, KeyEvent event) {
			int code = keyCode(keyCode);
			if (code == 0) {
				return super.onKeyDown(keyCode, event);
			}
			if (event.getRepeatCount() == 0) {
				keyPressed(code);
			}
			return true;
		}

		public boolean onKeyUp(int keyCode, KeyEvent event) {
			int code = keyCode(keyCode);
			if (code == 0) {
				return super.onKeyUp(keyCode, event);
			}
			keyReleased(code);
			return true;
		}
	}
}
