#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs' classes, links the app's and the
# AARs' resources with aapt into one resource APK, writes the library R classes, and tells
# Robolectric where the manifest and resource APK are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf $T/aar-res $T/gen-aapt
mkdir -p $T/classes $T/test-classes $T/aar-res $T/gen-aapt $T/generated-sources/r
args=()
for f in $T/aar-files/*.aar $T/aar-test-files/*.aar; do
  [ -f "$f" ] || continue
  d=$(dirname "$f"); d=${d%-files}/$(basename "$f" .aar)
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$f" -d "$d"; }
done
for dir in $T/aar/* $T/aar-test/*; do
  [ -d "$dir" ] || continue
  dest=$T/classes; case "$dir" in $T/aar-test/*) dest=$T/test-classes;; esac
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $dest
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $dest; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    name=$(basename "$dir"); cp -r "$dir/res" $T/aar-res/$name
    # aapt v1 fix-ups for AGP-built resources
    find $T/aar-res/$name -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
    find $T/aar-res/$name -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    args+=(-S $T/aar-res/$name)
  fi
done
# aapt v1 refuses asset names that are not ASCII: those go into the APK after it
rm -rf $T/assets-ascii $T/assets-extra; mkdir -p $T/assets-ascii $T/assets-extra/assets
(cd src/main/assets && find . -type f) | while read -r f; do
  if printf '%s' "$f" | LC_ALL=C grep -q '[^ -~]'; then to=$T/assets-extra/assets; else to=$T/assets-ascii; fi
  mkdir -p "$to/$(dirname "$f")"; cp "src/main/assets/$f" "$to/$f"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -F $T/resources.ap_ -J $T/gen-aapt --output-text-symbols $T/gen-aapt \
  -S src/main/res "${args[@]}" -A $T/assets-ascii
jar --update --no-manifest --file $T/resources.ap_ -C $T/assets-extra assets
java tools/GenR.java $T/gen-aapt/R.txt src/main/java/com/galririo/fyjcrm/R.java $T/generated-sources/r $T/aar/*
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.galririo.fyjcrm
PROPS
# the stub server's certificate for backend.example and api.example (server key store and app trust store)
if [ ! -f $T/stub-server.p12 ]; then
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=backend.example \
    -ext SAN=dns:backend.example,dns:api.example -storetype PKCS12 -keystore $T/stub-server.p12 \
    -storepass stubpass -keypass stubpass -noprompt
fi
