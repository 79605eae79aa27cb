#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied
# to target/aars, and runs Debian's aapt for R.java and the resource APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. AARs: classes (and libs/*.jar) into target/classes, resources into target/aar/<name>/res,
#    rewritten where aapt 1 does not read what aapt 2 does.
mkdir -p $T/aar $T/classes
if [ ! -f $T/aar/.done ] || [ pom.xml -nt $T/aar/.done ]; then
  rm -rf $T/aar && mkdir -p $T/aar
  for a in $T/aars/*.aar; do
    d=$T/aar/$(basename "$a" .aar)
    unzip -q -o "$a" -d "$d"
    # An AAR whose classes pom.xml relocated (android.support -> androidx) is unpacked from target/relocated.
    if [ -f "$T/relocated/$(basename "$a" .aar).jar" ]; then
      unzip -q -o "$T/relocated/$(basename "$a" .aar).jar" -d $T/classes
    elif [ -f "$d/classes.jar" ]; then
      unzip -q -o "$d/classes.jar" -d $T/classes
    fi
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+") format="[^"]+"#\1#g' -e 's#<attr format="[^"]+" (name="android:[^"]+")#<attr \1#g'
    fi
  done
  touch $T/aar/.done
fi

# 2. aapt: one R with the same values for the app, com.app.daewoo.miles (whose R the bindings read ids
#    through) and every library package; and the resource APK.
pkgs=com.app.daewoo.miles
resdirs=()
for d in $T/aar/*/; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
  [ -d "$d/res" ] && resdirs+=(-S "$d/res")
done
# Every id that any layout names, declared once, so a forward @id/x before its @+id/x is found.
mkdir -p $T/generated-res/values
{ echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' src/main/res $T/aar/*/res --include='*.xml' | sed 's/.*id\///' | sort -u |
    sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'; } > $T/generated-res/values/ids.xml
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  -S src/main/res "${resdirs[@]}" -S $T/generated-res -A src/main/assets -J $T/generated-sources/r --extra-packages "$pkgs" \
  -F $T/resources.ap_ 2> >(grep -vE 'nothing matches overlay file|ANDROID_AAPT_IGNORE' >&2)

# 3. Robolectric's view of the app: manifest, assets and resource APK.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.valreza.ticketing
EOF
