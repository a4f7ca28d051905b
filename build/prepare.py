#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (there is no Android Gradle plugin here).

1. Unpacks each AAR that maven-dependency-plugin copied to target/aars, patches its res so that
   Debian's aapt v1 takes it, and expands its classes into target/classes (test-only AARs into
   target/test-classes).
2. Runs aapt over src/main/res and the AARs' res: R.java for com.sellenia.edlock (nested classes
   left non-final), a small R for each library package extending it, and the resources apk that
   Robolectric loads through com/android/tools/test_config.properties.
3. Lays out the sources that are built: src/main/java and stubs/java, and src/test/java, less the
   paths in wip.txt (never committed: new files still being written).
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

TARGET = os.path.abspath(sys.argv[1])
BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
APP_PACKAGE = "com.sellenia.edlock"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
TEST_AARS = ("monitor", "espresso-idling-resource")
MANIFEST = os.path.join(BASE, "src/main/AndroidManifest.xml")
RES = os.path.join(BASE, "src/main/res")
ASSETS = os.path.join(BASE, "src/main/assets")
GEN_R = os.path.join(TARGET, "generated-sources/r")
GEN_APP = os.path.join(TARGET, "generated-sources/app")
GEN_TEST = os.path.join(TARGET, "generated-sources/test")


def patch_res(res):
    for path in glob.glob(os.path.join(res, "*")):
        name = os.path.basename(path)
        api = re.search(r"-v(\d+)", name)
        if api and int(api.group(1)) >= 30:
            shutil.rmtree(path)
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        folder = os.path.basename(os.path.dirname(path))
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = text
        if folder.startswith("values"):
            new = re.sub(r"<id name=", '<item type="id" name=', new)
            new = re.sub(r'<attr [^>]*name="android:[^>]*>',
                         lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), new)
            new = re.sub(r'<dimen name="([^"]*)">([^<]*%)</dimen>',
                         r'<item type="dimen" name="\1" format="fraction">\2</item>', new)
        elif folder.split("-")[0] in ("layout", "xml", "menu"):
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def unpack_aars():
    """Returns (package, res folder) for each AAR."""
    out = []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        folder = os.path.join(TARGET, "aar", name)
        marker = os.path.join(folder, ".done")
        if not os.path.exists(marker):
            shutil.rmtree(folder, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(folder)
            if os.path.isdir(os.path.join(folder, "res")):
                patch_res(os.path.join(folder, "res"))
            test = any(name.startswith(t + "-") for t in TEST_AARS)
            classes = os.path.join(TARGET, "test-classes" if test else "classes")
            jars = [os.path.join(folder, "classes.jar")] + glob.glob(os.path.join(folder, "libs", "*.jar"))
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            if member != "META-INF/MANIFEST.MF":
                                z.extract(member, classes)
            open(marker, "w").close()
        with open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8") as f:
            manifest = re.sub(r"<!--.*?-->", "", f.read(), flags=re.S)
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(folder, "res")
        out.append((package, res if os.path.isdir(res) and os.listdir(res) else None))
    return out


def newest(paths):
    stamp = 0
    for top in paths:
        if os.path.isfile(top):
            stamp = max(stamp, os.path.getmtime(top))
        for root, _, files in os.walk(top):
            for f in files:
                stamp = max(stamp, os.path.getmtime(os.path.join(root, f)))
    return stamp


def run_aapt(libs):
    r_java = os.path.join(GEN_R, APP_PACKAGE.replace(".", "/"), "R.java")
    apk = os.path.join(TARGET, "resources.ap_")
    inputs = [MANIFEST, RES, ASSETS, os.path.join(TARGET, "aars")]
    if os.path.exists(r_java) and os.path.exists(apk) and os.path.getmtime(r_java) > newest(inputs):
        return
    shutil.rmtree(GEN_R, ignore_errors=True)
    os.makedirs(GEN_R)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-J", GEN_R, "-F", apk]
    if os.path.isdir(RES):
        cmd += ["-S", RES]
    for _, res in libs:
        if res:
            cmd += ["-S", res]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")
    with open(r_java, encoding="utf-8") as f:
        text = f.read()
    text = text.replace("public static final class", "public static class")
    with open(r_java, "w", encoding="utf-8") as f:
        f.write(text)
    nested = re.findall(r"public static class (\w+) \{", text)
    for package in sorted({p for p, _ in libs if p != APP_PACKAGE}):
        body = "".join("    public static final class %s extends %s.R.%s {}\n" % (n, APP_PACKAGE, n)
                       for n in nested)
        path = os.path.join(GEN_R, package.replace(".", "/"), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w", encoding="utf-8") as f:
            f.write("package %s;\n\npublic final class R {\n%s}\n" % (package, body))


def write_test_config():
    folder = os.path.join(TARGET, "test-classes/com/android/tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_merged_assets=%s\n" % ASSETS)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


def lay_out_sources():
    skip = set()
    # wip.txt (never committed) lists new files still being written, as paths or folders/.
    for listed in (os.path.join(BASE, "wip.txt"),):
        if os.path.exists(listed):
            with open(listed) as f:
                skip |= {line.strip() for line in f if line.strip() and not line.startswith("#")}
    folders = tuple(p for p in skip if p.endswith("/"))
    layout = ((("src/main/java", "stubs/java"), GEN_APP), (("src/test/java",), GEN_TEST))
    for sources, out in layout:
        shutil.rmtree(out, ignore_errors=True)
        for src in sources:
            for root, _, files in os.walk(os.path.join(BASE, src)):
                for name in files:
                    path = os.path.join(root, name)
                    rel = os.path.relpath(path, BASE)
                    if rel in skip or rel.startswith(folders):
                        continue
                    dest = os.path.join(out, os.path.relpath(path, os.path.join(BASE, src)))
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    shutil.copy2(path, dest)


def main():
    libs = unpack_aars()
    run_aapt(libs)
    write_test_config()
    lay_out_sources()


if __name__ == "__main__":
    main()
