#!/usr/bin/env bash
# Unpacks each AAR in $1/aar-files into $1/aars/<name>/, puts its classes (and libs/*.jar) into $1/classes,
# and fixes the three things Debian's aapt (v1) refuses in some AARs' res (in these copies only).
set -euo pipefail
target=$1
rm -rf "$target/aars"; mkdir -p "$target/aars" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aars/$name"; mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$target/classes" && jar xf "$jar")
  done
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr)\s+format="[^"]*"\s+(name="android:[^"]*")#\1 \2#g' {} +
    find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
done
rm -rf "$target/classes/META-INF/"*.SF "$target/classes/META-INF/"*.RSA "$target/classes/META-INF/MANIFEST.MF"
