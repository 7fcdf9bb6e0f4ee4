package backend;

import java.util.Map;

/** Part of the backend stand-in: account, security and settings. Its seed data is seed-setting.json. */
final class SettingApi {

    private SettingApi() {
    }

    static void register(Map<String, BackendServer.Endpoint> routes) {
    }
}
