#!/usr/bin/env bash
# Makes R (the app's, each AAR's package's, and the packages the first commit imports R from) and
# resources.ap_ with Debian's aapt, and the test_config.properties through which Robolectric finds them.
set -euo pipefail
root=$(cd "$1" && pwd); aars=$2; out=$3
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
args=(-S "$root/src/main/res")
pkgs=(butterknife com.yalantis.ucrop xuqk.github.zlibrary)
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx 'com.braledor.traffic.cytebex' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${args[@]}" "${assets[@]}" \
  -I "$framework" -J "$out/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$extra"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.braledor.traffic.cytebex
PROPS
