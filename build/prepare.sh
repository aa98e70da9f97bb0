#!/bin/bash
# Runs in Maven's generate-sources phase (pom.xml). Arguments: the build directory.
#  1. copies src/main/java and stubs/src, less the files named in build/left-out.txt, to $OUT/src;
#  2. unpacks each AAR (copied to $OUT/aars by Maven) and its classes.jar (Maven puts no AAR on a class path) into $OUT/classes;
#  3. runs Debian's aapt over src/main/res and the AARs' res: R.java to $OUT/generated-sources/r,
#     the resource package to $OUT/app.ap_, and the test_config.properties Robolectric reads.
set -e
cd "$(dirname "$0")/.."
OUT=${1:-target}
LIST=${LEFT_OUT:-build/left-out.txt}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$OUT/src" "$OUT/classes" "$OUT/generated-sources/r"
grep -vE '^\s*(#|$)' "$LIST" | awk '{print $1}' > "$OUT/left-out.paths"
rsync -a --delete --delete-excluded --exclude-from="$OUT/left-out.paths" src/main/java/ "$OUT/src/"
rsync -a --exclude-from="$OUT/left-out.paths" stubs/src/ "$OUT/src/"

# classes left from an earlier compile would stand in for files now left out: keep only the AARs'
if [ -f "$OUT/aar-files.txt" ]; then
  (cd "$OUT/classes" && find . -type f | sort | comm -23 - "$OUT/aar-files.txt" | xargs -r rm -f)
else
  rm -rf "$OUT/classes" "$OUT/aar"; mkdir -p "$OUT/classes"
fi
for aar in "$OUT"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  if [ ! -d "$OUT/aar/$name" ]; then
    mkdir -p "$OUT/aar/$name"
    unzip -qo "$aar" 'classes.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$OUT/aar/$name" 2>/dev/null || true
    [ -f "$OUT/aar/$name/classes.jar" ] && unzip -qo "$OUT/aar/$name/classes.jar" -d "$OUT/classes" -x 'META-INF/MANIFEST.MF'
    # Debian's aapt is older than aapt2: it reads <item type="id"> where newer AARs write <id>
    find "$OUT/aar/$name" -path '*/res/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
  fi
done

[ -f "$OUT/aar-files.txt" ] || (cd "$OUT/classes" && find . -type f | sort) > "$OUT/aar-files.txt"

res_args=(-S src/main/res)
packages=()
for dir in "$OUT"/aar/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$OUT/generated-sources/r"; mkdir -p "$OUT/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" -I "$FRAMEWORK" \
  --extra-packages "$extra" -J "$OUT/generated-sources/r" -F "$OUT/app.ap_"

mkdir -p "$OUT/classes/com/android/tools"
cat > "$OUT/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(realpath "$OUT/app.ap_")
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_merged_assets=$(realpath src/main/assets 2>/dev/null || echo src/main/assets)
android_custom_package=com.teltavik.listen
PROPS
