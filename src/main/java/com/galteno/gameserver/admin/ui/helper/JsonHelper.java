/*
 * Turns a JSON string into syntax-highlighted text shown in a popup in the admin UI.
 * stripJsonMetadata removes serializerId and domainId entries and ObjectId-valued _id entries,
 * then unwraps NumberInt(...) wrappers. createJsonPanel escapes that result and schedules a
 * browser script that calls outputJson and syntaxHighlight against the panel's jsonPanel style
 * class. showJsonPopup puts that panel under a title label in a glass, modal, centered popup.
 */
package com.galteno.gameserver.admin.ui.helper;

import com.oblaro.ui.server.basic.PFlowPanel;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PPopupPanel;
import com.oblaro.ui.server.basic.PScript;
import com.oblaro.ui.server.basic.PSimplePanel;

import java.util.concurrent.TimeUnit;

public class JsonHelper {

    // Drops serializerId, domainId and _id entries and unwraps NumberInt(...) values.
    public static String stripJsonMetadata(String json) {
        // Each of the two fields gets three patterns, one each for the entry being last, first or
        // in the middle of an object, so the comma or brace left behind still forms valid JSON.
        // Values match only an optional minus and digits, bare or inside NumberInt(...). Example:
        // {"a": 1, "serializerId": NumberInt(3)} becomes {"a": 1}.
        return json
                .replaceAll(",\\s*\\\"serializerId\\\"\\s*:\\s*(NumberInt\\()?\\-?[0-9]*(\\))?\\s*\\}", "}")
                .replaceAll("\\{\\s*\\\"serializerId\\\"\\s*:\\s*(NumberInt\\()?\\-?[0-9]*(\\))?\\s*,", "{")
                .replaceAll(",\\s*\\\"serializerId\\\"\\s*:\\s*(NumberInt\\()?\\-?[0-9]*(\\))?\\s*,", ",")
                .replaceAll(",\\s*\\\"domainId\\\"\\s*:\\s*(NumberInt\\()?\\-?[0-9]*(\\))?\\s*\\}", "}")
                .replaceAll("\\{\\s*\\\"domainId\\\"\\s*:\\s*(NumberInt\\()?\\-?[0-9]*(\\))?\\s*,", "{").replaceAll(",\\s*\\\"domainId\\\"\\s*:\\s*(NumberInt\\()?\\-?[0-9]*(\\))?\\s*,", ",")
                .replaceAll("\\s*\\\"_id\\\"\\s*:\\s*ObjectId\\([^)]*\\)\\s*,|,?\\s*\\\"_id\\\"\\s*:\\s*ObjectId\\([^)]*\\)", "")
                .replaceAll("NumberInt\\((.*?)\\)", "$1");
    }

    private static PSimplePanel createJsonPanel(final String json) {
        final PSimplePanel jsonPanel = new PSimplePanel();
        jsonPanel.setStyleName("jsonPanel");

        // Escaped so the text stays inside the single-quoted script literal
        final String formattedJson = stripJsonMetadata(json).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");

        PScript.get()
               .executeDeffered(new StringBuilder().append("outputJson(syntaxHighlight('").append(formattedJson)
                                                   .append("'), '.jsonPanel');")
                                                   .toString(),
                                1, TimeUnit.MICROSECONDS);
        return jsonPanel;
    }

    public static PPopupPanel showJsonPopup(final String keyTitle, final String json) {
        final PPopupPanel popup = new PPopupPanel(true);

        final PFlowPanel flowPanel = new PFlowPanel();
        flowPanel.setStyleProperty("padding", "10px");
        final PLabel label = new PLabel(keyTitle);
        label.setStyleName("sub-title-underline");
        flowPanel.add(label);
        flowPanel.add(createJsonPanel(json));
        popup.setWidget(flowPanel);
        popup.setGlassEnabled(true);
        popup.setModal(true);
        popup.center();
        popup.show();
        return popup;
    }
}
