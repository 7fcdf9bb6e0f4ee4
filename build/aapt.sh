#!/usr/bin/env bash
# Generate-sources step of the Maven build (run from the project root):
# puts each unpacked AAR's classes on the compile class path (target/classes), runs Debian's aapt
# over the app's res/ and the libraries' res/ to make R.java and the compiled resources, and writes
# the test_config.properties through which Robolectric finds them.
set -euo pipefail
framework_res="$1"
cd "$(dirname "$0")/.."
target=target
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

# Each AAR that the dependency plugin copied is unpacked once into target/aar/<name>/.
for aar in "$target"/aar-files/*.aar "$target"/aar-test/*.aar; do
  [ -e "$aar" ] || continue
  dir="${aar%.aar}"; dir="$target/aar/$(basename "$dir")"
  case "$aar" in */aar-test/*) dir="$target/aar-test/monitor" ;; esac
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
  fi
done

res_args=()
packages=()
for dir in "$target"/aar/*/; do
  if [ -f "$dir/classes.jar" ]; then
    (cd "$target/classes" && unzip -qo "../../$dir/classes.jar" -x 'META-INF/*')
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -I "$framework_res" -J "$target/generated-sources/r" -F "$target/resources.ap_"

# The app keeps its own Manifest.java (the permission it declares); aapt's copy of it would clash.
rm -f "$target/generated-sources/r/com/lannevan/accw/Manifest.java"

root=$(pwd)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$target/resources.ap_
android_custom_package=com.lannevan.accw
PROPS
