package stubs.jybserver;

import static stubs.HttpJson.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the push host (the app's push server setting, default_push_server: the main host
 * 18080). POST /push/register {deviceId, platform} gives the device its registration id (the same
 * one again for the same device); POST /push/bind {registrationId, alias, tags} keeps the alias
 * (the signed-in user's id, "" for nobody) and tags of a registered device, an unknown
 * registration is refused. Lives on JybServer's port (mountOn); close leaves that server running.
 */
public class PushServer implements AutoCloseable {

    /** One registered device. */
    public static class Device {
        public final String registrationId;
        public String alias;
        public List<String> tags = new ArrayList<>();

        Device(String registrationId) {
            this.registrationId = registrationId;
        }
    }

    /** deviceId to its registration */
    private final Map<String, Device> devices = new LinkedHashMap<>();

    public PushServer mountOn(JybServer main) {
        main.mount("/push/register", ex -> {
            JsonObject body = body(ex);
            String deviceId = body.has("deviceId") ? body.get("deviceId").getAsString() : "";
            if (deviceId.isEmpty()) {
                answer(ex, -1, "no device id", null);
                return;
            }
            Device device;
            synchronized (this) {
                device = devices.computeIfAbsent(deviceId, d -> new Device(String.format("R%08d", devices.size() + 1)));
            }
            answer(ex, Map.of("registrationId", device.registrationId));
        });
        main.mount("/push/bind", ex -> {
            JsonObject body = body(ex);
            String id = body.has("registrationId") ? body.get("registrationId").getAsString() : "";
            Device device = devices().stream().filter(d -> d.registrationId.equals(id)).findFirst().orElse(null);
            if (device == null) {
                answer(ex, -1, "unknown registration " + id, null);
                return;
            }
            synchronized (this) {
                device.alias = body.has("alias") ? body.get("alias").getAsString() : "";
                device.tags = new ArrayList<>();
                if (body.has("tags")) {
                    for (JsonElement tag : body.getAsJsonArray("tags")) device.tags.add(tag.getAsString());
                }
            }
            answer(ex, Map.of("registrationId", id, "alias", device.alias, "tags", device.tags));
        });
        return this;
    }

    /** The registered devices, in the order they registered. */
    public synchronized List<Device> devices() {
        return new ArrayList<>(devices.values());
    }

    @Override
    public void close() {
    }
}
