/*
 * Handles clicks in one of two setups chosen by the constructor. In mode 0, a click toggles a
 * script run from a floating control. Selecting the view resets the service's counters, marks it
 * running, and loads an HTML page into the service's WebView, with the service's API script in the
 * head and the project's script in the body. Deselecting it clears running and calls stopScript.
 * In both directions, the target view is clicked whenever its selected state disagrees with the
 * run state, which keeps the two in step. In mode 1, a click shows the activity's dialog and
 * starts a background thread.
 */
package app.autoclicker.actions;

import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService;

import app.clicker.BaseActivity;
import app.condition.DebugLogger;
import dialog.BaseDialog;

import java.nio.charset.StandardCharsets;

public final class ScriptToggleClickListener implements View.OnClickListener {

	public final int mode;
	/**
	 * Holds the service in mode 0 and the dialog in mode 1; target holds a View in mode 0 and the
	 * activity in mode 1.
	 */
	public final Object owner;
	public final KeyEvent.Callback target;
	public final View view;

	public ScriptToggleClickListener(AutoClickerService autoClickerService, View showHideButton, View stateView) {
		this.mode = 0;
		this.owner = autoClickerService;
		this.target = showHideButton;
		this.view = stateView;
	}
	public ScriptToggleClickListener(BaseActivity baseActivity, TextInputLayout inputLayout, BaseDialog dialog ) {
		this.mode = 1;
		this.target = baseActivity;
		this.view = inputLayout;
		this.owner = dialog;
	}
	@Override
	public final void onClick(View view) {
		switch (this.mode) {
			case 0:
				onClickEvent(view);
				return;
			default:
				onClickEvent(view);
				return;
		}
	}
	private final void onClickEvent(View view) {
		switch (this.mode) {
			case 0:{
				View target = (View) this.target;
				AutoClickerService autoClickerService = (AutoClickerService) this.owner;

				// The view's new selected state decides whether this click starts or stops the
				// script.
				view.setSelected(!view.isSelected());
				if (view.isSelected()) {
					autoClickerService.running = true;
					// A fresh run starts at round 1 with no clicks counted.
					autoClickerService.roundCount = 1;
					autoClickerService.clickCount = 0;
					autoClickerService.startTime = System.currentTimeMillis();
					if (!target.isSelected())
						target.performClick();
					AutoClickerService.setRunningState(autoClickerService, true);
					this.view.setSelected(true);
					try {
						StringBuilder sb = new StringBuilder();
						sb.append("<!DOCTYPE html>\n");
						sb.append("<html lang=\"zh-CN\">\n");
						sb.append("<head>\n");
						sb.append("<meta charset=\"UTF-8\">\n");
						sb.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n");
						sb.append("<title>Auto Clicker</title>\n");
						sb.append("<script>\n");

						// Default script, used when the project supplies no usable code: every
						// second it logs a line and calls find_text with comma-separated words,
						// and a positive result clicks the reported center.
						String project_code = "(function() {\n" +
								"  'use strict';\n" +
								"  //Warning: Running untrusted scripts can compromise your personal privacy. Only run code from sources you trust.\n" +
								"  async function loop(){\n" +
								"\twindow.onFindTextResult = function(result, text, centerX, centerY){\n" +
								"        console.log(\"onFindTextResult: \"+result+\" \"+text+\" \"+centerX+\" \"+centerY);\n" +
								"\t    if (result){\n" +
								"\t\t\tclick(centerX, centerY);\n" +
								"\t    }\n" +
								"\t};\n" +
								"\twhile (true) {\n" +
								"\t\t//sleep 1s\n" +
								"        await sleep(1000);\n" +
								"\t\t//input your code\n" +
								"        console.log(\"Hello World!\");\n" +
								"\t\tfind_text('skip,跳过,跳過');\n" +
								"    }\n" +
								"  }\n" +
								"  loop();\n" +
								"})();";
						// 从Base64解码获取project_code
						if (autoClickerService.project == null
								|| TextUtils.isEmpty(autoClickerService.project.data)) {
							DebugLogger.logError("project is null or code is empty");
						} else {
							try {
								// The project stores its code as URL-safe Base64 under "code",
								// decoded as UTF-8; an empty result or a decode failure keeps the
								// default script.
								String codeBase64 = autoClickerService.project.getString("code", null);
								if (!TextUtils.isEmpty(codeBase64)) {
									byte[] decodedBytes = Base64.decode(codeBase64, Base64.URL_SAFE);
									String decodedCode = new String(decodedBytes, StandardCharsets.UTF_8);
									if (!TextUtils.isEmpty(decodedCode)) {
										project_code = decodedCode;
									}
								}
							} catch (Exception e) {
								DebugLogger.logError("Base64 decode failed: " + e.getMessage());
							}
						}
						// The API script comes earlier in the page than the project script, so
						// whatever it defines already exists when the body script runs.
						sb.append(autoClickerService.getApiScript())
								.append("</script>\n")
								.append("</head>\n")
								.append("<body style='background-color: #1afa29;padding: 0;margin: 0;'>\n")
								.append("<script>\n")
								.append(project_code)
								.append("</script>\n")
								.append("</body>\n")
								.append("</html>");

						String htmlStr = sb.toString();
						// 使用 WebView 加载 HTML
						autoClickerService.webView.loadDataWithBaseURL(
								"about:blank",
								htmlStr,
								"text/html",
								"UTF-8",
								"about:blank"
						);

					} catch (Exception e) {
						// Failures while building or loading the page are only printed; the run
						// state set above stays on.
						e.printStackTrace();
					}
				} else {
					// Stopping clears the running flag before stopScript is called.
					autoClickerService.running = false;
					if (target.isSelected())
						target.performClick();
					autoClickerService.stopScript();
				}
				
				}
				return;
			default:
				onSubmitClickEvent(view);
				return;
		}
			}
	private final void onSubmitClickEvent(View view){	
		switch (this.mode) {
			case 0:
				return;
			case 1: {
				((BaseActivity) this.target).showDialog();
				new Thread(new androidx.activity.KindRunnable(this, 18)).start();
			}
			
				return;
			default:
				return;
		}
	}
}
