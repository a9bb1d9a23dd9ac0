/*
 * Server answer for a downloadable theme: the BaseProtocol error fields plus a nested client_theme
 * giving the zip's file_url and its version_code.
 */
package com.app.model.protocol;

/**
 * The theme (page bundle) the server offers: its zip and version.
 */
public class ClientThemesP extends BaseProtocol {
    private ClientTheme client_theme;

    public ClientTheme getClient_theme() {
        return client_theme;
    }

    public void setClient_theme(ClientTheme client_theme) {
        this.client_theme = client_theme;
    }

    /**
     * The outer field stays null when the answer has no client_theme key, so it must be checked
     * before file_url is read.
     */
    public static class ClientTheme {
        private String file_url;
        private int version_code;

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public int getVersion_code() {
            return version_code;
        }

        public void setVersion_code(int version_code) {
            this.version_code = version_code;
        }
    }
}
